// Stand-in for Minecraft's ItemRenderer: keeps what it was asked to draw, with the pose depth at the time.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    public final List<Drawn> drawn = new ArrayList<>();

    public void m_174269_(ItemStack pStack, ItemTransforms.TransformType pTransformType, int pCombinedLight, int pCombinedOverlay, PoseStack pPoseStack, MultiBufferSource pBuffer, int pSeed) {
        drawn.add(new Drawn(pStack, pTransformType, pCombinedLight, pPoseStack.depth));
    }

    public record Drawn(ItemStack stack, ItemTransforms.TransformType transformType, int light, int depth) {}
}
