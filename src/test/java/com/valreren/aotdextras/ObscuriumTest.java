/*
 * Tests ObscuriumBlock and its renderer: its inset shape and slime flags, what a fall on it does,
 * which entities its sides make slide, and how the registered renderer draws its floaters. at
 * places an entity relative to P with a downward speed and f_19789_ at 5 so changes show, and
 * render draws a block entity through the factory from ExampleHost.load into a fresh ItemRenderer
 * whose drawn list it returns. The static block loads the mod before BLOCK is read from
 * AotDBlocks.
 */
package com.valreren.aotdextras;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.valreren.aotdextras.block.AotDBlocks;
import com.valreren.aotdextras.block.ObscuriumBlock;
import com.valreren.aotdextras.entity.AotDEntities;
import com.valreren.aotdextras.entity.ObscuriumBlockEntity;
import example.ExampleHost;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.Test;

class ObscuriumTest {
    static final BlockPos P = new BlockPos(3, 70, 5);
    static final ObscuriumBlock BLOCK;
    final ServerLevel level = new ServerLevel();

    static {
        ExampleHost.load();
        BLOCK = (ObscuriumBlock) AotDBlocks.OBSCURIUM_BLOCK.get();
    }

    // An entity on the block, offset from its centre on x, moving down at the given speed, fallen 5
    static <T extends Entity> T at(T entity, double offset, double speed) {
        entity.m_6034_(P.x() + 0.5D + offset, P.y(), P.z() + 0.5D);
        entity.m_20334_(0.0D, -speed, 0.0D);
        entity.f_19789_ = 5.0F;
        return entity;
    }

    static List<Integer> counts(Level level) {
        return level.particles.stream().map(Level.Particle::count).toList();
    }

    @Test
    void obscuriumBlockIsASlipperySlimeBlock() {
        // Inset by 1/16 on every side: 0.0625 to 0.9375 on each axis.
        assertEquals(new VoxelShape(1 / 16D, 1 / 16D, 1 / 16D, 15 / 16D, 15 / 16D, 15 / 16D), BLOCK.m_5939_(null, level, P, null));
        assertTrue(BLOCK.isSlimeBlock(null) && BLOCK.isStickyBlock(null));

        LivingEntity faller = at(new LivingEntity(level), 0.0D, 0.0D);
        BLOCK.m_142072_(level, BLOCK.m_49966_(), P, faller, 20.0F);
        assertEquals(4.0F, faller.damageTaken);
        assertEquals(List.of(SoundEvents.f_11968_, SoundType.f_56750_), level.sounds);
        // Ten particle calls, with counts 0 to 9 in order.
        assertEquals(IntStream.range(0, 10).boxed().toList(), counts(level));

        LivingEntity slider = at(new LivingEntity(level), 0.74D, 0.4D);
        BLOCK.m_7892_(null, level, P, slider);
        // The downward speed of 0.4 is cut to 0.1, and f_19789_ drops from 5 to 0.
        assertEquals(new Vec3(0.0D, -0.1D, 0.0D), slider.m_20184_());
        assertEquals(0.0F, slider.f_19789_);

        // The slide sound, and the bursts of 0 to 4, each come 1 in 6
        level.sounds.clear();
        level.particles.clear();
        level.f_46441_.m_188584_(1L);
        for (int i = 0; i < 60; i++) {
            BLOCK.m_7892_(null, level, P, slider);
        }
        // 60 tries at 1 in 6 expect about 10; only 1 to 29 is required.
        assertTrue(level.sounds.size() > 0 && level.sounds.size() < 30);
        List<Integer> counts = counts(level);
        assertTrue(counts.size() > 0 && counts.size() < 150);
        // Each burst is five calls with counts 0 to 4, so the list cycles 0,1,2,3,4; about 10
        // bursts give about 50 entries, under the 150 allowed.
        assertEquals(IntStream.range(0, counts.size()).map(i -> i % 5).boxed().toList(), counts);
    }

    @Test
    void onlyMovingEntitiesAtTheSidesSlide() {
        // 0.05 is below the 0.1 cap, the second entity does not move, and 0.73 falls just short of
        // the 0.74 that slides.
        Entity slow = at(new Entity(null, level), 0.74D, 0.05D);
        Entity still = at(new LivingEntity(level), 0.74D, 0.0D);
        Entity central = at(new LivingEntity(level), 0.73D, 0.4D);
        for (int i = 0; i < 30; i++) {
            List.of(slow, still, central).forEach(entity -> BLOCK.m_7892_(null, level, P, entity));
        }
        // Below the cap the speed stays, and a non-living entity slides silently
        assertEquals(new Vec3(0.0D, -0.05D, 0.0D), slow.m_20184_());
        // Only slow's f_19789_ is reset, so only it slid; still and central keep 5.
        assertEquals(List.of(0.0F, 5.0F, 5.0F), List.of(slow.f_19789_, still.f_19789_, central.f_19789_));
        assertEquals(new Vec3(0.0D, -0.4D, 0.0D), central.m_20184_());
        assertTrue(level.sounds.isEmpty() && level.particles.isEmpty());

        // On a client, falling makes no particles; a harmless fall, no fall sound
        Level client = new Level(true);
        BLOCK.m_142072_(client, null, P, at(new LivingEntity(client), 0.0D, 0.0D), 3.0F);
        assertEquals(List.of(SoundEvents.f_11968_), client.sounds);
        assertTrue(client.particles.isEmpty());
    }

    ObscuriumBlockEntity place(int x) {
        // x runs 0 to 39 at y 64, and the floaters depend on that position.
        ObscuriumBlockEntity blockEntity = (ObscuriumBlockEntity) BLOCK.m_142194_(new BlockPos(x, 64, 0), BLOCK.m_49966_());
        blockEntity.m_142339_(level);
        return blockEntity;
    }

    // Draws the block entity through the registered renderer
    @SuppressWarnings("unchecked")
    static List<ItemRenderer.Drawn> render(ObscuriumBlockEntity blockEntity, PoseStack pose) {
        // A new ItemRenderer per call, so drawn holds only this render.
        ItemRenderer items = new ItemRenderer();
        ((BlockEntityRendererProvider<ObscuriumBlockEntity>) ExampleHost.load().blockEntityRenderers.get(AotDEntities.OBSCURIUM_BLOCK.get()))
                .create(new BlockEntityRendererProvider.Context(items)).m_6922_(blockEntity, 0.0F, pose, null, 0, 0);
        return items.drawn;
    }

    @Test
    void rendererDrawsEachFloaterAsAFixedItemLitAtTheBlock() {
        // The first of 40 positions with at least two floaters; get() throws if none has.
        ObscuriumBlockEntity blockEntity = IntStream.range(0, 40).mapToObj(this::place).filter(be -> be.getNumFloaters() > 1).findFirst().get();
        level.light.put(List.of(LightLayer.BLOCK, blockEntity.m_58899_()), 7);
        // Expected light is LightTexture.m_109885_(7, 12) = 7<<4 | 12<<20 = 112 + 12582912 =
        // 12583024.
        level.light.put(List.of(LightLayer.SKY, blockEntity.m_58899_()), 12);
        PoseStack pose = new PoseStack();
        List<ItemRenderer.Drawn> drawn = render(blockEntity, pose);
        // One push per floater, and every push is popped by the end.
        assertEquals(List.of(blockEntity.getNumFloaters(), blockEntity.getNumFloaters(), 0), List.of(drawn.size(), pose.pushes, pose.depth));
        for (ItemRenderer.Drawn item : drawn) {
            // Depth 1: each item is drawn inside exactly one push.
            assertEquals(new ItemRenderer.Drawn(item.stack(), ItemTransforms.TransformType.FIXED, LightTexture.m_109885_(7, 12), 1), item);
        }
    }

    @Test
    void floatersAreFixedByPositionAndNoneDrawNothing() {
        Set<Object> counts = new HashSet<>(), items = new HashSet<>();
        for (int x = 0; x < 40; x++) {
            PoseStack pose = new PoseStack();
            List<ItemRenderer.Drawn> drawn = render(place(x), pose);
            // A second block entity at the same x draws the same items, so floaters are fixed by
            // position, not chance.
            assertEquals(drawn, render(place(x), new PoseStack()));
            assertEquals(drawn.size(), pose.pushes);
            counts.add(drawn.size());
            drawn.forEach(item -> items.add(item.stack().item()));
        }
        // 0 to 4 floaters, of all four kinds
        assertEquals(Set.of(0, 1, 2, 3, 4), counts);
        assertEquals(Set.of(Items.f_42583_, Items.f_42500_, Items.f_42499_, Items.f_42591_), items);
    }
}
