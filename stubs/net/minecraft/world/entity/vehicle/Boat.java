// Stand-in for Minecraft's Boat.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    public Boat(Level pLevel) {
        // Null entity type, unlike the game's Boat.
        super(null, pLevel);
    }
}
