/*
 * Sends both ways TNT is set off here, catching fire and being caught in another explosion, into
 * one helper that adds a PrimedGlowTnt to the level and plays a sound at its position. The tests
 * show that a client level gets neither the entity nor the sound.
 */
package com.valreren.aotdextras.block;

import com.valreren.aotdextras.entity.PrimedGlowTnt;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * TNT that primes a PrimedGlowTnt instead of a plain PrimedTnt, however it is set off.
 */
public class GlowTntBlock extends TntBlock {
    public GlowTntBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void onCaughtFire(BlockState state, Level level, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        // The face is unused; the igniter, which may be null, is handed on to the primed TNT.
        explode(level, pos, igniter);
    }

    @Override
    public void m_7592_(Level pLevel, BlockPos pPos, Explosion pExplosion) {
        // The explosion is not read, so no igniter is passed on.
        explode(pLevel, pPos, null);
    }

    // Spawns the primed TNT at the block's centre, on the server only
    private static void explode(Level pLevel, BlockPos pPos, @Nullable LivingEntity pIgniter) {
        if (!pLevel.f_46443_) {
            // Centred on x and z but at the block's bottom y: pos (10,64,-20) gives (10.5, 64,
            // -19.5).
            PrimedGlowTnt tnt = new PrimedGlowTnt(pLevel, pPos.m_123341_() + 0.5D, pPos.m_123342_(), pPos.m_123343_() + 0.5D, pIgniter);
            pLevel.m_7967_(tnt);
            pLevel.m_6263_(null, tnt.m_20185_(), tnt.m_20186_(), tnt.m_20189_(), SoundEvents.f_12512_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }
}
