/*
 * Runs the effect blocks and glow TNT in a ServerLevel through ExampleHost: a block goes at P,
 * living entities are stood around it, ticks run, and the effects each entity holds are compared.
 * The static block loads the mod before any block is looked up by id, and each test gets its own
 * level and ticker list. tickBeside pins the first effects to one tick, and assertReach probes a
 * box's faces with entities 0.01 inside and outside each.
 */
package com.valreren.aotdextras;

import static org.junit.jupiter.api.Assertions.*;

import com.valreren.aotdextras.entity.PrimedGlowTnt;
import example.ExampleHost;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.DoubleStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The luxum block and lamp, the nihilum block and glow TNT. */
class EffectsTest {
    static final BlockPos P = new BlockPos(10, 64, -20);
    final ServerLevel level = new ServerLevel();
    /**
     * Kept in a field so later ExampleHost.tick calls in the same test keep running tickers placed
     * earlier.
     */
    final List<Runnable> tickers = new ArrayList<>();

    static {
        ExampleHost.load();
    }

    static Block block(String name) {
        return ForgeRegistries.BLOCKS.get("aotdextras:" + name);
    }

    static MobEffectInstance effect(MobEffects effect, int duration) {
        // The arguments after the duration must match what the code applies, as lists of these are
        // compared with assertEquals.
        return new MobEffectInstance(effect, duration, 0, true, false);
    }

    // Places the block beside a living entity, which gets nothing before the 21st tick
    List<MobEffectInstance> tickBeside(String name) {
        tickers.add(ExampleHost.place(level, block(name), P));
        // Its x of 11.5 spans 11.2 to 11.8, so it stays 0.2 clear of the block's east face at 11.
        LivingEntity entity = ExampleHost.stand(level, P.x() + 1.5D, P.y(), P.z() + 0.5D);
        ExampleHost.tick(level, tickers, 20);
        assertTrue(entity.effects.isEmpty());
        ExampleHost.tick(level, tickers, 1);
        return List.copyOf(entity.effects.values());
    }

    @Test
    void luxumBlockGivesGlowingAndNightVision() {
        assertEquals(List.of(effect(MobEffects.f_19619_, 130), effect(MobEffects.f_19611_, 130)), tickBeside("luxum_block"));
        assertEquals(15, block("luxum_block").m_49966_().m_60791_());
    }

    @Test
    void luxumLampGivesGlowingAndNightVision() {
        assertEquals(List.of(effect(MobEffects.f_19619_, 70), effect(MobEffects.f_19611_, 70)), tickBeside("luxum_lamp"));
    }

    @Test
    void nihilumBlockGivesDarkness() {
        assertEquals(List.of(effect(MobEffects.f_216964_, 70)), tickBeside("nihilum_block"));
    }

    @Test
    void nihilumBlockEmitsTwoParticlesFromOnePointOnTheClient() {
        Level client = new Level(true);
        block("nihilum_block").m_214162_(null, client, P, RandomSource.m_216343_());
        assertEquals(2, client.particles.size());
        Level.Particle first = client.particles.get(0), second = client.particles.get(1);
        // Both particles start at one point within 1 of the block centre (10.5, 64.5, -19.5), yet
        // their speeds differ.
        assertEquals(List.of(first.x(), first.y(), first.z()), List.of(second.x(), second.y(), second.z()));
        assertEquals(P.x() + 0.5D, first.x(), 1.0D);
        assertEquals(P.y() + 0.5D, first.y(), 1.0D);
        assertEquals(P.z() + 0.5D, first.z(), 1.0D);
        assertTrue(DoubleStream.of(first.dx(), first.dy(), first.dz(), second.dx(), second.dy(), second.dz()).allMatch(speed -> speed >= -1.0D && speed < 1.0D));
        assertNotEquals(List.of(first.dx(), first.dy(), first.dz()), List.of(second.dx(), second.dy(), second.dz()));
    }

    @Test
    void effectsComeAgain21TicksLater() {
        tickBeside("luxum_block");
        // Index 0 is the entity from tickBeside, as placing a block adds no entity.
        LivingEntity entity = (LivingEntity) level.entities.get(0);
        // Clearing lets the next application show: nothing through tick 41, then effects again on
        // tick 42.
        entity.effects.clear();
        ExampleHost.tick(level, tickers, 20);
        assertTrue(entity.effects.isEmpty());
        ExampleHost.tick(level, tickers, 1);
        assertFalse(entity.effects.isEmpty());
    }

    @Test
    void noTickerOnAClientLevel() {
        for (String name : List.of("luxum_block", "luxum_lamp", "nihilum_block")) {
            // On a client level no ticker is given, so place returns null.
            assertNull(ExampleHost.place(new Level(true), block(name), P), name);
        }
    }

    @Test
    void eachBoxReachesItsEdgesOnly() {
        // For luxum_block at P=(10,64,-20) the box runs x 4 to 16, y 59 to 71, z -26 to -14.
        assertBlockReach("luxum_block", new int[] {-6, -5, -6}, new int[] {6, 7, 6}, MobEffects.f_19619_);
        assertBlockReach("luxum_lamp", new int[] {-3, -2, -3}, new int[] {3, 4, 3}, MobEffects.f_19619_);
        assertBlockReach("nihilum_block", new int[] {-3, -2, -3}, new int[] {3, 4, 3}, MobEffects.f_216964_);
        // Lit first, so the primed TNT is already in the level when the probes stand; tickers is
        // empty here, so the 80 ticks run entities only.
        light(level);
        assertReach(level, new int[] {-63, -62, -63}, new int[] {64, 65, 64}, () -> ExampleHost.tick(level, tickers, 80), MobEffects.f_19619_);
    }

    static void assertBlockReach(String name, int[] min, int[] max, MobEffects effect) {
        ServerLevel level = new ServerLevel();
        Runnable ticker = ExampleHost.place(level, block(name), P);
        assertReach(level, min, max, () -> ExampleHost.tick(level, List.of(ticker), 21), effect);
    }

    /**
     * Living entities just inside the box P+min..P+max at either corner get the effect; those just
     * outside it across any face, and a non-living entity at P, get nothing.
     */
    static void assertReach(Level level, int[] min, int[] max, Runnable run, MobEffects effect) {
        // It sits inside every box, so each run makes the effect code meet a non-living entity.
        Entity thing = new Entity(null, level);
        thing.m_6034_(P.x() + 0.5D, P.y(), P.z() + 0.5D);
        level.m_7967_(thing);
        List<LivingEntity> inside = new ArrayList<>(), outside = new ArrayList<>();
        int[] p = {P.x(), P.y(), P.z()};
        for (int[] corner : List.of(min, max)) {
            // An entity reaches 0.3 to each side, and from its feet up to 1.8
            int sign = corner == max ? 1 : -1;
            double[] reach = {0.3D, corner == max ? 0.0D : 1.8D, 0.3D};
            double[] at = new double[3];
            for (int axis = 0; axis < 3; axis++) {
                // At luxum_block's max corner x is 10+6+0.29=16.29, so the entity spans 15.99 to
                // 16.59 and overlaps the edge at 16 by 0.01; at the min corner y is
                // 64-5-1.79=57.21, so its top at 59.01 is just inside.
                at[axis] = p[axis] + corner[axis] + sign * (reach[axis] - 0.01D);
            }
            inside.add(ExampleHost.stand(level, at[0], at[1], at[2]));
            for (int axis = 0; axis < 3; axis++) {
                double[] out = at.clone();
                // 0.02 takes it from 0.01 inside to 0.01 outside; e.g. x 16.31 spans 16.01 to
                // 16.61.
                out[axis] += sign * 0.02D;
                outside.add(ExampleHost.stand(level, out[0], out[1], out[2]));
            }
        }
        // Run only once every probe stands, so all are present from the first tick.
        run.run();
        inside.forEach(entity -> assertTrue(entity.effects.containsKey(effect)));
        outside.forEach(entity -> assertTrue(entity.effects.isEmpty()));
    }

    static void light(Level level) {
        // GlowTntBlock ignores the state and face, and the null igniter reaches the primed TNT.
        block("glow_tnt").onCaughtFire(null, level, P, null, null);
    }

    @Test
    void litGlowTntMakesLivingEntitiesGlowWhenItsFuseRunsOut() {
        LivingEntity near = ExampleHost.stand(level, P.x() + 10.5D, P.y(), P.z() + 0.5D);
        light(level);
        // The standing entity came first, so the primed TNT is at index 1.
        assertEquals(2, level.entities.size());
        PrimedGlowTnt tnt = (PrimedGlowTnt) level.entities.get(1);
        assertEquals(new Vec3(P.x() + 0.5D, P.y(), P.z() + 0.5D), tnt.m_20182_());
        assertEquals(new NetworkHooks.SpawnEntity(tnt), tnt.m_5654_());

        ExampleHost.tick(level, tickers, 79);
        assertTrue(near.effects.isEmpty());
        ExampleHost.tick(level, tickers, 1);
        assertEquals(List.of(effect(MobEffects.f_19619_, 2400), effect(MobEffects.f_19611_, 200)), List.copyOf(near.effects.values()));
        // The primed TNT has left the level after going off.
        assertEquals(List.of(near), level.entities);
        // The first sound is the one played on lighting; the other two follow when it goes off.
        assertEquals(List.of(SoundEvents.f_12512_, SoundEvents.f_11913_, SoundEvents.f_12644_), level.sounds);
        assertEquals(List.of(ParticleTypes.f_123812_, ParticleTypes.f_123813_), level.particles.stream().map(Level.Particle::type).toList());

        // Another explosion sets it off too
        block("glow_tnt").m_7592_(level, P, new Explosion());
        assertInstanceOf(PrimedGlowTnt.class, level.entities.get(1));
    }

    @Test
    void glowTntDoesNothingOnAClientLevel() {
        Level client = new Level(true);
        light(client);
        block("glow_tnt").m_7592_(client, P, new Explosion());
        assertTrue(client.entities.isEmpty() && client.sounds.isEmpty());
    }
}
