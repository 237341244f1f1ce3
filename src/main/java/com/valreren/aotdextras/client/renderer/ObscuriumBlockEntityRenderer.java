/*
 * Draws the small items floating inside an Obscurium block. For each floater index, the block
 * entity pushes that floater's offset, scale and rotation onto the pose stack and returns the item
 * to draw. The item is then rendered with light sampled at the block's own position. The
 * client-only marker keeps this class off dedicated servers.
 */
package com.valreren.aotdextras.client.renderer;

import com.valreren.aotdextras.entity.ObscuriumBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ObscuriumBlockEntityRenderer implements BlockEntityRenderer<ObscuriumBlockEntity> {
	
	private final ItemRenderer itemRenderer;
	
	public ObscuriumBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
		this.itemRenderer = context.m_234447_();
	}
	@Override
	public void m_6922_(ObscuriumBlockEntity be, float partialTicks, PoseStack stack,
			MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
		for (int i = 0; i < be.getNumFloaters(); i++) {
			// Each floater's transforms sit between this push and the pop below, so one floater's
			// offset and rotation never carry into the next.
			stack.m_85836_();
			ItemStack detritus = be.floaterTransforms(stack, i);
			itemRenderer.m_174269_(detritus, ItemTransforms.TransformType.FIXED, getLightLevel(be.m_58904_(), be.m_58899_()),
					OverlayTexture.f_118083_, stack, buffer, 0);
			stack.m_85849_();
		}
	}

	/**
	 * Packs the block and sky light levels read at the given position into the single int that the
	 * item renderer expects.
	 */
	private int getLightLevel(Level level, BlockPos pos) {
		int bLight = level.m_45517_(LightLayer.BLOCK, pos);
		int sLight = level.m_45517_(LightLayer.SKY, pos);
		return LightTexture.m_109885_(bLight, sLight);
	}
}
