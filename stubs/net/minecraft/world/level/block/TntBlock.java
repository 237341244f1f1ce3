// Stand-in for Minecraft's TntBlock; vanilla's own priming is not modelled.
package net.minecraft.world.level.block;

public class TntBlock extends Block {
    public TntBlock(Properties pProperties) {
        super(pProperties);
    }
}
