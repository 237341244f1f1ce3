/*
 * Imitates Forge loading the mod, then a short server run. load builds the mod once, posts a
 * RegisterEvent per registry and then the renderer registration event on the mod event bus, and
 * keeps that event so the tests and later calls share it. place wraps an EntityBlock's ticker in a
 * Runnable, stand adds a LivingEntity, and tick runs those Runnables before the entities on each
 * tick. main prints each registry's keys, sets one block and one entity per name, ticks 100 times
 * and prints the effects each entity ends with.
 */
package example;

import com.valreren.aotdextras.AotDExtras;
import com.valreren.aotdextras.block.AotDBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Plays the host: loads the mod as Forge does, then runs a short server world.
 */
public class ExampleHost {
    /**
     * main pairs these with its labels by index, so the order of both lists must agree.
     */
    public static final List<Map<String, ?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES);
    /**
     * Null until the first load; it doubles as the loaded-once flag, so a second load posts
     * nothing.
     */
    private static EntityRenderersEvent.RegisterRenderers renderers;

    /** Loads the mod once, as Forge does, and returns the client's renderer registration. */
    public static EntityRenderersEvent.RegisterRenderers load() {
        if (renderers == null) {
            new AotDExtras();
            IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
            // Posted only after the constructor, so the listeners it added are already on the bus
            // to fill each registry.
            REGISTRIES.forEach(registry -> modEventBus.post(new RegisterEvent(registry)));
            renderers = new EntityRenderersEvent.RegisterRenderers();
            modEventBus.post(renderers);
        }
        return renderers;
    }

    /** Places the block as the game does; returns its ticker, or null when it has none here. */
    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> Runnable place(Level level, Block block, BlockPos pos) {
        BlockState state = block.m_49966_();
        // Throws ClassCastException for a block that is not an EntityBlock; main checks before
        // calling.
        T blockEntity = (T) ((EntityBlock) block).m_142194_(pos, state);
        blockEntity.m_142339_(level);
        BlockEntityTicker<T> ticker = ((EntityBlock) block).m_142354_(level, state, (BlockEntityType<T>) blockEntity.m_58903_());
        // The Runnable closes over level, pos, state and block entity, so each run ticks that one
        // block entity.
        return ticker == null ? null : () -> ticker.tick(level, pos, state, blockEntity);
    }

    /** Stands a living entity at the given place. */
    public static LivingEntity stand(Level level, double x, double y, double z) {
        LivingEntity entity = new LivingEntity(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /** Ticks the block entities, then the entities, the given number of times. */
    public static void tick(Level level, List<Runnable> tickers, int ticks) {
        for (int i = 0; i < ticks; i++) {
            tickers.forEach(Runnable::run);
            // Copied first, since an entity's tick can change level.entities: lit glow TNT leaves
            // the list when it goes off.
            new ArrayList<>(level.entities).forEach(Entity::m_8119_);
        }
    }

    public static void main(String[] args) {
        load();
        List<String> kinds = List.of("blocks", "items", "block-entity types", "entity types");
        for (int i = 0; i < kinds.size(); i++) {
            System.out.println(kinds.get(i) + ": " + REGISTRIES.get(i).keySet());
        }

        // Each block stands 100 blocks from the last, so no box reaches another's entity
        ServerLevel level = new ServerLevel();
        List<Runnable> tickers = new ArrayList<>();
        List<String> names = List.of("luxum_block", "luxum_lamp", "nihilum_block", "glow_tnt");
        List<LivingEntity> entities = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            BlockPos pos = new BlockPos(i * 100, 64, 0);
            Block block = ForgeRegistries.BLOCKS.get("aotdextras:" + names.get(i));
            // The three effect blocks get a ticker; glow_tnt is lit instead, and its 80-tick fuse
            // runs out within the 100 ticks.
            if (block instanceof EntityBlock) {
                tickers.add(place(level, block, pos));
            } else {
                block.onCaughtFire(block.m_49966_(), level, pos, null, null);
            }
            // Each entity stands 2.5 east of its block's x, e.g. 102.5 for the block at 100; for
            // glow TNT that is 2 from the primed TNT at 300.5.
            entities.add(stand(level, i * 100 + 2.5D, 64, 0.5D));
        }
        tick(level, tickers, 100);
        for (int i = 0; i < names.size(); i++) {
            System.out.println("entity beside " + names.get(i) + ": " + entities.get(i).effects.values());
        }
    }
}
