// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public enum ParticleTypes { f_123794_, f_123760_, f_123812_, f_123813_ }
