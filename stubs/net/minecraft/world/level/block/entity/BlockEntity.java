// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    protected Level f_58857_;

    public BlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pState) {
        type = pType;
        f_58858_ = pPos;
    }

    public BlockEntityType<?> m_58903_() { return type; }

    public Level m_58904_() { return f_58857_; }

    public BlockPos m_58899_() { return f_58858_; }

    // The game sets the level when the block entity is placed
    public void m_142339_(Level pLevel) { f_58857_ = pLevel; }
}
