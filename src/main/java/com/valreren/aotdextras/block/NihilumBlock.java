/*
 * Block that emits particles from m_214162_ and carries a NihilumBlockEntity, ticked only when the
 * level's m_5776_ check is false. Each m_214162_ call picks one point around the block's centre
 * and launches two particles from it with separately drawn velocities.
 */
package com.valreren.aotdextras.block;

import com.valreren.aotdextras.entity.AotDEntities;
import com.valreren.aotdextras.entity.NihilumBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class NihilumBlock extends Block implements EntityBlock {

    public NihilumBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // Each coordinate is the block's centre plus draw * 2 - 1; for x = 10 and a draw of 0.25
        // that is 0.5 - 1 + 10 + 0.5 = 10.0. The point is fixed before the loop, so both particles
        // start from it.
        double d0 = pRandom.m_188500_() * 2.0D - 1 + pPos.m_123341_() + 0.5D;
        double d1 = pRandom.m_188500_() * 2.0D - 1 + pPos.m_123342_() + 0.5D;
        double d2 = pRandom.m_188500_() * 2.0D - 1 + pPos.m_123343_() + 0.5D;

        for(int i = 0; i < 2; ++i) {
            // Velocity components are drawn fresh on each pass: a draw of 0.75 gives (0.75 - 0.5)
            // * 2 = 0.5.
            pLevel.m_7106_(ParticleTypes.f_123760_, d0, d1, d2,
                    (pRandom.m_188500_() - 0.5D) * 2.0D,
                    (pRandom.m_188500_() - 0.5D) * 2.0D,
                    (pRandom.m_188500_() - 0.5D) * 2.0D);
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return AotDEntities.NIHILUM_BLOCK.get().m_155264_(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker when m_5776_ is true; otherwise an instanceof check guards the call to tick(),
        // as in the other entity blocks.
        return pLevel.m_5776_() ? null : (pLevel1, pPos, pState1, pBlockEntity) -> {
            if (pBlockEntity instanceof NihilumBlockEntity nihilumBlock) {
                nihilumBlock.tick();
            }
        };
    }
}
