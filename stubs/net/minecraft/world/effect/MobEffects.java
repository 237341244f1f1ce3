// Stand-in for Minecraft's MobEffects: glowing, night vision, darkness.
package net.minecraft.world.effect;

public enum MobEffects { f_19619_, f_19611_, f_216964_ }
