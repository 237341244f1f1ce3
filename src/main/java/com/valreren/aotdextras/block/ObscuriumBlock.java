/*
 * Half-transparent block with a collision box inset on every side, reacting to entities that land
 * on it or push against its sides. Landing plays a sound, sends particles from the server side and
 * passes the fall to the entity's m_142535_ with a 0.2 multiplier. Contact runs m_7892_ through
 * isSliding, then doSlideMovement and maybeDoSlideEffects in that order, so velocity is capped
 * before any effects play. It also supplies an ObscuriumBlockEntity, constructed directly rather
 * than through a registered type.
 */
package com.valreren.aotdextras.block;

import com.valreren.aotdextras.entity.ObscuriumBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ObscuriumBlock extends HalfTransparentBlock implements EntityBlock {
    /**
     * The 1-to-15 box leaves a gap on each side; isSliding's 0.4375 equals half of that 14-wide
     * span in sixteenths, (15 - 1) / 16 / 2.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(1.0D, 1.0D, 1.0D, 15.0D, 15.0D, 15.0D);
    /**
     * Only living entities, minecarts, primed TNT and boats get the slide sound and particles;
     * other entities still have their movement capped.
     */
    private static boolean doesEntityDoSlideEffects(Entity pEntity) {
        return pEntity instanceof LivingEntity || pEntity instanceof AbstractMinecart || pEntity instanceof PrimedTnt || pEntity instanceof Boat;
    }

    public ObscuriumBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public void m_142072_(Level pLevel, BlockState pState, BlockPos pPos, Entity pEntity, float pFallDistance) {
        pEntity.m_5496_(SoundEvents.f_11968_, 1.0F, 1.0F);
        // The cast to ServerLevel relies on f_46443_ being false only for a server-side level; the
        // loop counter is the fifth argument, so the ten calls pass 0 through 9.
        if (!pLevel.f_46443_) {
            for(int c = 0; c < 10; ++c)
                ((ServerLevel)pLevel).m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, pState), pEntity.m_20185_(), pEntity.m_20186_(), pEntity.m_20189_(), c,0.0D, 0.0D, 0.0D, 0.15F);
        }

        if (pEntity.m_142535_(pFallDistance, 0.2F, DamageSource.f_19315_)) {
            // This sound plays only when m_142535_ returns true, using the block's sound type with
            // its volume halved and its pitch scaled by 0.75.
            pEntity.m_5496_(this.f_60446_.m_56779_(), this.f_60446_.m_56773_() * 0.5F, this.f_60446_.m_56774_() * 0.75F);
        }

    }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        if (this.isSliding(pPos, pEntity)) {
            this.doSlideMovement(pEntity);
            this.maybeDoSlideEffects(pLevel, pEntity);
        }
    }

    // A moving entity slides when it presses against one of the block's sides
    private boolean isSliding(BlockPos pPos, Entity pEntity) {
        Vec3 vec3 = pEntity.m_20184_();
        if (vec3.m_82553_() < 1.0E-5D) {
            return false;
        } else {
            double d0 = Math.abs(pPos.m_123341_() + 0.5D - pEntity.m_20185_());
            double d1 = Math.abs(pPos.m_123343_() + 0.5D - pEntity.m_20189_());
            // d2 is the inset half-width plus half the entity's m_20205_; with m_20205_ = 0.6 it
            // is 0.7375, so an entity centred 0.74 from the block centre along x or z slides. The
            // 1.0E-7 makes an entity sitting exactly at the limit count as sliding.
            double d2 = 0.4375D + pEntity.m_20205_() / 2.0F;
            return d0 + 1.0E-7D > d2 || d1 + 1.0E-7D > d2;
        }
    }

    private void doSlideMovement(Entity pEntity) {
        Vec3 vec3 = pEntity.m_20184_();
        // Speeds above 0.1 are scaled back to 0.1: with m_82553_ = 0.4, d0 = 0.25. Slower movement
        // is kept as it is, and m_183634_ runs in both cases.
        if (vec3.m_82553_() > 0.1D) {
            double d0 = 0.1D / vec3.m_82553_();
            pEntity.m_20256_(vec3.m_82490_(d0));
        }

        pEntity.m_183634_();
    }

    private void maybeDoSlideEffects(Level pLevel, Entity pEntity) {
        if (doesEntityDoSlideEffects(pEntity)) {
            // The sound and the particles use separate m_188503_(6) draws, so each fires only when
            // its own draw returns 0.
            if (pLevel.f_46441_.m_188503_(6) == 0) {
                pEntity.m_5496_(SoundEvents.f_11968_, 1.0F, 1.0F);
            }

            if (!pLevel.f_46443_ && pLevel.f_46441_.m_188503_(6) == 0) {
                // These particles use this block's default state, and the loop counter again
                // supplies the fifth argument, 0 through 4.
                BlockState bs = this.m_49966_();
                for(int c = 0; c < 5; ++c)
                    ((ServerLevel)pEntity.f_19853_).m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, bs).setPos(pEntity.m_20183_()), pEntity.m_20185_(), pEntity.m_20186_(), pEntity.m_20189_(), c,0.0D, 0.0D, 0.0D, 0.15F);
            }
        }

    }

    public static void showSlideParticles(Entity pEntity) {
    }

    public static void showJumpParticles(Entity pEntity) {
    }

    public boolean isSlimeBlock(BlockState state) {
        return true;
    }

    public boolean isStickyBlock(BlockState state) {
        return true;
    }

    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ObscuriumBlockEntity(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
}
