/*
 * Periodically gives each living entity in a box around the block two effects at amplifier 0,
 * ambient and with particles hidden, timed to outlast the gap between scans.
 */
package com.valreren.aotdextras.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class LuxumBlockEntity extends BlockEntity {
	
	private static final double RANGE = 6.1d;
	private int timer = 0;
	
	public LuxumBlockEntity(BlockPos pos, BlockState state) {
		super(AotDEntities.LUXUM_BLOCK.get(), pos, state);
	}

	public void tick() {
		// Every second, check for entities within range
		timer++;
		// The check passes on the 21st call after a reset, so scans run every 21 calls. timer is
		// zeroed first, which makes each duration 0 + 110 + 20 = 130 ticks.
		if (timer > 20) {
			timer = 0;
			BlockPos topLeft = f_58858_.m_7637_(RANGE, RANGE + 1.5d, RANGE);
			// With RANGE 6.1 the corners are offset by (6.1, 7.6, 6.1) and (-5.1, -4.1, -5.1) from
			// the block, so the box reaches further up than down.
			BlockPos bottomRight = f_58858_.m_7637_(-1d * (RANGE - 1d), -1d * (RANGE - 1d - 1d), -1d * (RANGE - 1d));
			AABB box = new AABB(topLeft, bottomRight);
			List<Entity> entities = f_58857_.m_45933_(null, box);
			for (Entity target : entities) {
				if (target instanceof LivingEntity) {
					((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_19619_, (timer + 110 + 20), 0, true, false));
					((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_19611_, (timer + 110 + 20), 0, true, false));
				}
			}
		}
	}
}
