// Stand-in for Minecraft's Explosion; the mod only passes it on.
package net.minecraft.world.level;

public class Explosion {
}
