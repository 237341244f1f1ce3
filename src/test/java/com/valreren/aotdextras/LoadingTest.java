/*
 * Checks what loading the mod leaves behind: the exact ids in each Forge registry and their order,
 * the renderers bound for the obscurium block entity and glow TNT, each item's properties, and the
 * JSON assets and data each block and item needs on the classpath. RENDERERS comes from
 * ExampleHost.load at class initialisation, so the registries are filled before any test runs.
 */
package com.valreren.aotdextras;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valreren.aotdextras.client.renderer.ObscuriumBlockEntityRenderer;
import com.valreren.aotdextras.entity.AotDEntities;
import example.ExampleHost;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.TntRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
    static final List<String> BLOCKS = List.of("obscurium_block", "occultium_block", "nihilum_block", "luxum_block", "luxum_lamp", "glow_tnt");
    static final List<String> INGOTS = List.of("obscurium_ingot", "occultium_ingot", "nihilum_ingot", "luxum_ingot");
    static final EntityRenderersEvent.RegisterRenderers RENDERERS = ExampleHost.load();

    static List<String> ids(Stream<String> names) {
        return names.map(name -> "aotdextras:" + name).toList();
    }

    @Test
    void loadingRegistersEveryEntryWithItsRenderers() {
        // Key sets are copied into lists, so registration order must match these lists too.
        assertEquals(ids(BLOCKS.stream()), List.copyOf(ForgeRegistries.BLOCKS.keySet()));
        // Ingots come first, then one block item per block, named as its block.
        assertEquals(ids(Stream.concat(INGOTS.stream(), BLOCKS.stream())), List.copyOf(ForgeRegistries.ITEMS.keySet()));
        // occultium_block and glow_tnt have no block entity type.
        assertEquals(ids(Stream.of("obscurium_block", "nihilum_block", "luxum_block", "luxum_lamp")), List.copyOf(ForgeRegistries.BLOCK_ENTITY_TYPES.keySet()));
        assertEquals(ids(Stream.of("glow_tnt")), List.copyOf(ForgeRegistries.ENTITY_TYPES.keySet()));
        // Exact class, so occultium_block is a plain Block and not a subclass.
        assertEquals(Block.class, ForgeRegistries.BLOCKS.get("aotdextras:occultium_block").getClass());

        // The registered factories are called to show they build the right renderer classes.
        assertInstanceOf(ObscuriumBlockEntityRenderer.class, RENDERERS.blockEntityRenderers.get(AotDEntities.OBSCURIUM_BLOCK.get())
                .create(new BlockEntityRendererProvider.Context(new ItemRenderer())));
        assertInstanceOf(TntRenderer.class, RENDERERS.entityRenderers.get(AotDEntities.GLOW_TNT.get()).create(new EntityRendererProvider.Context()));

        // Every item resists fire, in the building-blocks tab but glow TNT's
        ForgeRegistries.ITEMS.forEach((id, item) -> {
            assertTrue(item.properties.fireResistant, id);
            assertEquals(id.equals("aotdextras:glow_tnt") ? CreativeModeTab.f_40751_ : CreativeModeTab.f_40759_, item.properties.tab, id);
            // Ingots are the only items that are not BlockItems.
            assertEquals(id.endsWith("_ingot"), !(item instanceof BlockItem), id);
        });
    }

    @Test
    void everyBlockAndItemHasItsAssetsAndData() throws IOException {
        JsonObject lang = json("assets/aotdextras/lang/en_us.json");
        for (String name : BLOCKS) {
            json("assets/aotdextras/blockstates/" + name + ".json");
            json("assets/aotdextras/models/block/" + name + ".json");
            // The loot table's JSON text must name its own block id in quotes.
            assertTrue(json("data/aotdextras/loot_tables/blocks/" + name + ".json").toString().contains("\"aotdextras:" + name + "\""), name);
            assertTrue(lang.has("block.aotdextras." + name), name);
        }
        for (String name : INGOTS) {
            assertTrue(lang.has("item.aotdextras." + name), name);
        }
        // Covers block items too, as every registered item needs an item model.
        for (String id : ForgeRegistries.ITEMS.keySet()) {
            json("assets/aotdextras/models/item/" + id.substring("aotdextras:".length()) + ".json");
        }
        assertTrue(lang.has("entity.aotdextras.glow_tnt"));
        // Only that it exists and parses as a JSON object is checked.
        json("data/minecraft/tags/blocks/mineable/pickaxe.json");
    }

    static JsonObject json(String path) throws IOException {
        // The leading slash makes the path absolute from the classpath root; try-with-resources
        // closes the stream.
        try (InputStream in = LoadingTest.class.getResourceAsStream("/" + path)) {
            // A missing resource gives null, and the message names the path.
            assertNotNull(in, path);
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }
}
