// Stand-in for Minecraft's LivingEntity: keeps its effects and the fall damage it takes.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
    public float damageTaken;

    public LivingEntity(Level pLevel) {
        super(null, pLevel);
    }

    public boolean m_7292_(MobEffectInstance pEffect) {
        effects.put(pEffect.effect(), pEffect);
        return true;
    }

    @Override
    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) {
        // Jump Boost is not subtracted, and no hurt call or fall sound follows here, unlike
        // Minecraft.
        int damage = (int) Math.ceil((pFallDistance - 3.0F) * pMultiplier);
        if (damage <= 0) {
            return false;
        }
        damageTaken += damage;
        return true;
    }
}
