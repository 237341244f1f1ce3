// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

/**
 * Its record accessors x(), y(), z() are not in Minecraft's BlockPos.
 */
public record BlockPos(int x, int y, int z) {
    public BlockPos(double pX, double pY, double pZ) {
        this((int) Math.floor(pX), (int) Math.floor(pY), (int) Math.floor(pZ));
    }

    public BlockPos(Vec3 pVec) {
        this(pVec.x(), pVec.y(), pVec.z());
    }

    public int m_123341_() { return x; }

    public int m_123342_() { return y; }

    public int m_123343_() { return z; }

    // Each sum is floored to a whole block
    public BlockPos m_7637_(double pDx, double pDy, double pDz) {
        return new BlockPos(x + pDx, y + pDy, z + pDz);
    }
}
