// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * The canonical constructor keeps the corners as given; the game's sorts min and max on each axis.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    // The box between the two corners
    public AABB(BlockPos pA, BlockPos pB) {
        this(Math.min(pA.x(), pB.x()), Math.min(pA.y(), pB.y()), Math.min(pA.z(), pB.z()), Math.max(pA.x(), pB.x()), Math.max(pA.y(), pB.y()), Math.max(pA.z(), pB.z()));
    }

    public boolean m_82381_(AABB pOther) {
        return minX < pOther.maxX && maxX > pOther.minX && minY < pOther.maxY && maxY > pOther.minY && minZ < pOther.maxZ && maxZ > pOther.minZ;
    }
}
