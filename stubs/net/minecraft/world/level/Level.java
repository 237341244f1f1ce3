// Stand-in for Minecraft's Level: holds its entities and keeps the particles and sounds it is handed.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216343_();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Object> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    // Light by List.of(layer, pos); 0 where none is set
    public final Map<List<Object>, Integer> light = new HashMap<>();

    public Level(boolean pClientSide) {
        f_46443_ = pClientSide;
    }

    public boolean m_5776_() { return f_46443_; }

    public boolean m_7967_(Entity pEntity) { return entities.add(pEntity); }

    // The entities whose box meets the given one
    public List<Entity> m_45933_(Entity pExcept, AABB pBox) {
        return entities.stream().filter(e -> e != pExcept && e.m_20191_().m_82381_(pBox)).toList();
    }

    // Only a client draws particles: on a server this does nothing
    public void m_7106_(ParticleTypes pType, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        if (f_46443_) particles.add(new Particle(pType, 1, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed));
    }

    public void m_6263_(Entity pPlayer, double pX, double pY, double pZ, Object pSound, SoundSource pSource, float pVolume, float pPitch) {
        sounds.add(pSound);
    }

    public int m_45517_(LightLayer pLayer, BlockPos pPos) {
        return light.getOrDefault(List.of(pLayer, pPos), 0);
    }

    public record Particle(Object type, int count, double x, double y, double z, double dx, double dy, double dz) {}
}
