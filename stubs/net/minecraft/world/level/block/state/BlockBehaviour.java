// Stand-in for Minecraft's BlockBehaviour and its Properties; only the sound and the light are kept.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    final Properties properties;
    protected final SoundType f_60446_;

    public BlockBehaviour(Properties pProperties) {
        properties = pProperties;
        // This is null when no sound was set, where Minecraft's properties default to stone.
        f_60446_ = pProperties.sound;
    }

    /**
     * This is always a full block here, where Minecraft's default follows the block's shape and
     * gives an empty shape for blocks without collision.
     */
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    }

    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {}

    public RenderShape m_7514_(BlockState pState) { return RenderShape.MODEL; }

    public static class Properties {
        SoundType sound;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        public static Properties m_60944_(Material pMaterial, MaterialColor pColor) { return new Properties(); }

        public Properties m_60918_(SoundType pSound) { sound = pSound; return this; }

        public Properties m_60953_(ToIntFunction<BlockState> pLight) { lightEmission = pLight; return this; }

        public Properties m_60911_(float pFriction) { return this; }

        public Properties m_60967_(float pJumpFactor) { return this; }

        public Properties m_60955_() { return this; }

        public Properties m_60978_(float pStrength) { return this; }

        public Properties m_60999_() { return this; }

        public Properties m_60966_() { return this; }
    }
}
