/*
 * Declares the mod's block entity types and its glow TNT entity type in two deferred registers
 * under the aotdextras namespace. register must attach both to the event bus before any
 * RegistryObject field is read, because the block entity constructors and the glow TNT constructor
 * call get on these fields.
 */
package com.valreren.aotdextras.entity;

import com.valreren.aotdextras.block.AotDBlocks;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AotDEntities {
	public static final DeferredRegister<BlockEntityType<?>> TILE_ENTITY_TYPES = DeferredRegister
            .create(ForgeRegistries.BLOCK_ENTITY_TYPES, "aotdextras");
    
    public static final DeferredRegister<EntityType<?>> MISC_ENTITY_TYPES = DeferredRegister
    		.create(ForgeRegistries.ENTITY_TYPES, "aotdextras");

    //Block Entities
    public static final RegistryObject<BlockEntityType<ObscuriumBlockEntity>> OBSCURIUM_BLOCK = TILE_ENTITY_TYPES.register("obscurium_block", () -> BlockEntityType.Builder.m_155273_(ObscuriumBlockEntity::new, AotDBlocks.OBSCURIUM_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<NihilumBlockEntity>> NIHILUM_BLOCK = TILE_ENTITY_TYPES.register("nihilum_block", () -> BlockEntityType.Builder.m_155273_(NihilumBlockEntity::new, AotDBlocks.NIHILUM_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<LuxumBlockEntity>> LUXUM_BLOCK = TILE_ENTITY_TYPES.register("luxum_block", () -> BlockEntityType.Builder.m_155273_(LuxumBlockEntity::new, AotDBlocks.LUXUM_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<LuxumLampEntity>> LUXUM_LAMP = TILE_ENTITY_TYPES.register("luxum_lamp", () -> BlockEntityType.Builder.m_155273_(LuxumLampEntity::new, AotDBlocks.LUXUM_LAMP.get()).m_58966_(null));
    
    //Miscellaneous Entities
    public static final RegistryObject<EntityType<PrimedGlowTnt>> GLOW_TNT = MISC_ENTITY_TYPES.register("glow_tnt", () -> EntityType.Builder.<PrimedGlowTnt>m_20704_(PrimedGlowTnt::new, MobCategory.MISC).m_20719_().m_20699_(0.98f, 0.98f).m_20702_(10).m_20717_(10).m_20712_("glow_tnt"));
    
    /**
     * Without this call no entry here is ever created, and every get on these fields fails.
     */
    public static void register(IEventBus eventBus) {
        TILE_ENTITY_TYPES.register(eventBus);
        MISC_ENTITY_TYPES.register(eventBus);        
    }
}
