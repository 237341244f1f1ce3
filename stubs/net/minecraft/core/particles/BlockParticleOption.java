// Stand-in for Minecraft's BlockParticleOption.
package net.minecraft.core.particles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ParticleTypes type, BlockState state) {
    // Forge's setPos: the position only tints the particle in the game
    public BlockParticleOption setPos(BlockPos pPos) {
        return this;
    }
}
