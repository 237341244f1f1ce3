/*
 * A primed TNT entity whose explode step replaces the parent's without calling it, so no blocks
 * are destroyed. Instead it gives each living entity in a box about 64 blocks around it two
 * effects, plays two sounds on the server and sends two particle types. It uses Forge's spawning
 * packet so clients can create it.
 */
package com.valreren.aotdextras.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;

public class PrimedGlowTnt extends PrimedTnt {
	
	private static final int RANGE = 64;
	private static final int DEFAULT_FUSE_TIME = 80;

	public PrimedGlowTnt(EntityType<? extends PrimedGlowTnt> entityType, Level level) {
		super(entityType, level);
	}
	
	/**
	 * Picks a random horizontal direction for a 0.02 sideways push, adds 0.2 upward speed and sets
	 * an 80-tick fuse.
	 */
	public PrimedGlowTnt(Level level, double x, double y, double z, @Nullable LivingEntity owner) {
		this(AotDEntities.GLOW_TNT.get(), level);
		this.m_6034_(x, y, z);
		double angle = level.f_46441_.m_188500_() * ((float) Math.PI * 2f);
		this.m_20334_(-Math.sin(angle) * 0.02d, 0.2f, -Math.cos(angle) * 0.02d);
		this.m_32085_(DEFAULT_FUSE_TIME);
		// The previous-position fields get the spawn point, so interpolation on the first frame
		// starts there.
		this.f_19854_ = x;
		this.f_19855_ = y;
		this.f_19856_ = z;
	}
	
	protected void m_32103_() {
		// With RANGE 64 the corners are offset by (64, 65.5, 64) and (-63, -62, -63) from the
		// block the entity occupies.
		BlockPos topLeft = new BlockPos(this.m_20182_()).m_7637_(RANGE, RANGE + 1.5d, RANGE);
		BlockPos bottomRight = new BlockPos(this.m_20182_()).m_7637_(-1d * (RANGE - 1d), -1d * (RANGE - 1d - 1d), -1d * (RANGE - 1d));
		AABB box = new AABB(topLeft, bottomRight);
		List<Entity> entities = f_19853_.m_45933_(null, box);
		
		// The durations are 2400 and 200. This loop is not behind the f_46443_ check that guards
		// the sounds.
		for (Entity target : entities) {
			if (target instanceof LivingEntity) {
				((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_19619_, 2400, 0, true, false));
				((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, 0, true, false));
			}
		}
		
		if (!this.f_19853_.f_46443_) {
			// Pitch is (1 + (a - b) * 0.2) * 0.7 for two draws in [0, 1), so it lies between 0.56
			// and 0.84. For example, a = 0.9 and b = 0.4 give 0.77.
			this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 4.0f, (1.0f + (this.f_19853_.f_46441_.m_188501_() - this.f_19853_.f_46441_.m_188501_()) * 0.2f) * 0.7f);
			this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12644_, SoundSource.BLOCKS, 4.0f, 1.0f);
		}
		
		// The parent explodes on the server only, so the particles are sent to the clients; with a
		// count of 0 each one moves at (1, 0, 0).
		((ServerLevel) this.f_19853_).m_8767_(ParticleTypes.f_123812_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 1.0d, 0.0d, 0.0d, 1.0d);
		((ServerLevel) this.f_19853_).m_8767_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 1.0d, 0.0d, 0.0d, 1.0d);
	}
	
	@Override
	public Packet<?> m_5654_() {
		// Forge's spawning packet lets clients build this modded entity type through its
		// registered factory.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
