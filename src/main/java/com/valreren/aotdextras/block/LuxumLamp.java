/*
 * Block that pairs with a LuxumLampEntity built from AotDEntities.LUXUM_LAMP and ticks it through
 * the ticker below, which is withheld when the level's m_5776_ check is true.
 */
package com.valreren.aotdextras.block;

import com.valreren.aotdextras.entity.AotDEntities;
import com.valreren.aotdextras.entity.LuxumLampEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class LuxumLamp extends Block implements EntityBlock {
    public LuxumLamp(Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return AotDEntities.LUXUM_LAMP.get().m_155264_(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // A null ticker means no per-tick call in that level; otherwise each tick calls tick()
        // only if the entity is a LuxumLampEntity, since the requested type is never compared.
        return pLevel.m_5776_() ? null : (pLevel1, pPos, pState1, pBlockEntity) -> {
            if (pBlockEntity instanceof LuxumLampEntity luxumLamp) {
                luxumLamp.tick();
            }
        };
    }


}
