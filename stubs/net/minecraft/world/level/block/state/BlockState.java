// Stand-in for Minecraft's BlockState: a block's one state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
    // The same number for the same position
    public long m_60726_(BlockPos pPos) {
        return ((long) pPos.x() * 31L + pPos.y()) * 31L + pPos.z();
    }

    public int m_60791_() {
        return ((BlockBehaviour) block).properties.lightEmission.applyAsInt(this);
    }
}
