/*
 * Client-only listener, subscribed by AotDExtras only on a client: when the renderer registration
 * event fires, its static handler binds ObscuriumBlockEntityRenderer to the obscurium block entity
 * type and Minecraft's TntRenderer to the glow TNT entity type, each with its constructor as the
 * factory.
 */
package com.valreren.aotdextras.client;

import com.valreren.aotdextras.client.renderer.ObscuriumBlockEntityRenderer;
import com.valreren.aotdextras.entity.AotDEntities;

import net.minecraft.client.renderer.entity.TntRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class AotDClient {
	/**
	 * Draws the obscurium's floaters, and glow TNT as Minecraft's own TNT.
	 */
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(AotDEntities.OBSCURIUM_BLOCK.get(), ObscuriumBlockEntityRenderer::new);
		event.registerEntityRenderer(AotDEntities.GLOW_TNT.get(), TntRenderer::new);
	}
}
