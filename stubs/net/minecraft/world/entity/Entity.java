// Stand-in for Minecraft's Entity: position, movement and fall distance; every entity is 0.6 wide and 1.8 high.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Level f_19853_;
    public double f_19854_, f_19855_, f_19856_;
    public float f_19789_;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    /**
     * The type is ignored here, unlike Minecraft, which keeps it and takes the entity's size from
     * it.
     */
    public Entity(EntityType<?> pType, Level pLevel) {
        f_19853_ = pLevel;
    }

    public void m_6034_(double pX, double pY, double pZ) { position = new Vec3(pX, pY, pZ); }

    public Vec3 m_20182_() { return position; }

    public double m_20185_() { return position.x(); }

    public double m_20186_() { return position.y(); }

    public double m_20189_() { return position.z(); }

    public BlockPos m_20183_() { return new BlockPos(position); }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 pMovement) { deltaMovement = pMovement; }

    public void m_20334_(double pX, double pY, double pZ) { deltaMovement = new Vec3(pX, pY, pZ); }

    public float m_20205_() { return 0.6F; }

    public AABB m_20191_() {
        return new AABB(m_20185_() - 0.3D, m_20186_(), m_20189_() - 0.3D, m_20185_() + 0.3D, m_20186_() + 1.8D, m_20189_() + 0.3D);
    }

    public void m_183634_() { f_19789_ = 0.0F; }

    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) { return false; }

    // The sound is heard at the entity's place in its level
    public void m_5496_(Object pSound, float pVolume, float pPitch) {
        f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), pSound, null, pVolume, pPitch);
    }

    // Vanilla's add-entity packet is not modelled
    public Packet<?> m_5654_() { return null; }

    /**
     * This is empty here, while Minecraft's tick runs the base entity tick.
     */
    public void m_8119_() {}
}
