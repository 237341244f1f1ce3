// Stand-in for Minecraft's Direction; the mod only passes it on.
package net.minecraft.core;

public enum Direction {}
