// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public enum SoundEvents { f_11968_, f_11913_, f_12644_, f_12512_ }
