// Stand-in for Minecraft's MaterialColor.
package net.minecraft.world.level.material;

public enum MaterialColor { f_76370_, f_76419_, f_76365_, f_76401_, f_76372_ }
