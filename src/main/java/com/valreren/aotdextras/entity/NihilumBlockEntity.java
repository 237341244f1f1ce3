/*
 * On every 21st call to tick, gives each living entity in a box around the block one effect for 70
 * ticks at amplifier 0, ambient and with particles hidden.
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

public class NihilumBlockEntity extends BlockEntity {
	
	private static final double RANGE = 3.1d;
	private int timer = 0;
	
	public NihilumBlockEntity(BlockPos pos, BlockState state) {
		super(AotDEntities.NIHILUM_BLOCK.get(), pos, state);
	}

	public void tick() {
		// Every second, check for entities within range
		timer++;
		if (timer > 20) {
			timer = 0;
			// With RANGE 3.1 the corners are offset by (3.1, 4.6, 3.1) and (-2.1, -1.1, -2.1) from
			// the block.
			BlockPos topLeft = f_58858_.m_7637_(RANGE, RANGE + 1.5d, RANGE);
			BlockPos bottomRight = f_58858_.m_7637_(-1d * (RANGE - 1d), -1d * (RANGE - 1d - 1d), -1d * (RANGE - 1d));
			AABB box = new AABB(topLeft, bottomRight);
			// Passing null as the excluded entity means no entity in the box is skipped.
			// Non-living entities are filtered out below.
			List<Entity> entities = f_58857_.m_45933_(null, box);
			for (Entity target : entities) {
				if (target instanceof LivingEntity) {
					((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_216964_, (timer + 50 + 20), 0, true, false));
				}
			}
		}
	}
}
