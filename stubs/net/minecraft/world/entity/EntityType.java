// Stand-in for Minecraft's EntityType and its Builder; sizes and tracking are not modelled.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory) {
    public record Builder<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory) {
        /**
         * The category is dropped here, where Minecraft's builder keeps it.
         */
        public static <T extends Entity> Builder<T> m_20704_(BiFunction<EntityType<T>, Level, T> pFactory, MobCategory pCategory) {
            return new Builder<>(pFactory);
        }

        public Builder<T> m_20719_() { return this; }

        public Builder<T> m_20699_(float pWidth, float pHeight) { return this; }

        public Builder<T> m_20702_(int pRange) { return this; }

        public Builder<T> m_20717_(int pInterval) { return this; }

        public EntityType<T> m_20712_(String pId) { return new EntityType<>(factory); }
    }
}
