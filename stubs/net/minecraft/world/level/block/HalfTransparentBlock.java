// Stand-in for Minecraft's HalfTransparentBlock.
package net.minecraft.world.level.block;

/**
 * Lacks the game's hiding of faces shared with the same block.
 */
public class HalfTransparentBlock extends Block {
    public HalfTransparentBlock(Properties pProperties) {
        super(pProperties);
    }
}
