/*
 * Mod entry point: the constructor gives the mod event bus to the item, block and entity register
 * methods in that order, and subscribes AotDClient only when running on a client.
 */
package com.valreren.aotdextras;

import com.valreren.aotdextras.block.AotDBlocks;
import com.valreren.aotdextras.client.AotDClient;
import com.valreren.aotdextras.entity.AotDEntities;
import com.valreren.aotdextras.item.AotDItems;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("aotdextras")
public class AotDExtras {
    public AotDExtras() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        AotDItems.register(modEventBus);
        AotDBlocks.register(modEventBus);
        AotDEntities.register(modEventBus);
        // The renderers are client classes, so a dedicated server never loads them
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Passing the class subscribes its static @SubscribeEvent methods.
            modEventBus.register(AotDClient.class);
        }
    }
}
