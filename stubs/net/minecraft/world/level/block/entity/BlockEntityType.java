// Stand-in for Minecraft's BlockEntityType and its Builder.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(BiFunction<BlockPos, BlockState, T> factory) {
    public T m_155264_(BlockPos pPos, BlockState pState) {
        return factory.apply(pPos, pState);
    }

    public record Builder<T extends BlockEntity>(BiFunction<BlockPos, BlockState, T> factory) {
        /**
         * The valid blocks are dropped here, where Minecraft's builder keeps them.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BiFunction<BlockPos, BlockState, T> pFactory, Block... pBlocks) {
            return new Builder<>(pFactory);
        }

        public BlockEntityType<T> m_58966_(Object pDataType) {
            return new BlockEntityType<>(factory);
        }
    }
}
