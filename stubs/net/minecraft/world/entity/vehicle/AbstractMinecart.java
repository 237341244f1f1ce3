// Stand-in for Minecraft's AbstractMinecart.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class AbstractMinecart extends Entity {
    public AbstractMinecart(Level pLevel) {
        // Passes a null entity type, where the game's minecart gets one.
        super(null, pLevel);
    }
}
