// Stand-in for Minecraft's CreativeModeTab: building blocks, redstone.
package net.minecraft.world.item;

public enum CreativeModeTab { f_40759_, f_40751_ }
