// Stand-in for Minecraft's TntRenderer; drawing is not modelled.
package net.minecraft.client.renderer.entity;

public class TntRenderer {
    public TntRenderer(EntityRendererProvider.Context pContext) {}
}
