// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public double m_82553_() { return Math.sqrt(x * x + y * y + z * z); }

    public Vec3 m_82490_(double pFactor) { return new Vec3(x * pFactor, y * pFactor, z * pFactor); }
}
