/*
 * Registers six blocks under the "aotdextras" namespace and pairs each with a block item of the
 * same name in AotDItems.ITEMS. Every public field goes through registerBlock, which hands the
 * block supplier to BLOCKS and then registers the item, so no block or item is built until the
 * registers fire. register attaches only BLOCKS to the given bus; ITEMS is not attached here.
 */
package com.valreren.aotdextras.block;

import com.valreren.aotdextras.item.AotDItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AotDBlocks {
    /**
     * Names passed to register become ids in the "aotdextras" namespace, such as
     * aotdextras:glow_tnt.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "aotdextras");



    /**
     * The lambda runs only when the register fires, so neither the properties chain nor the
     * ObscuriumBlock constructor is evaluated at class load.
     */
    public static final RegistryObject<Block> OBSCURIUM_BLOCK = registerBlock("obscurium_block",
            () -> new ObscuriumBlock(BlockBehaviour.Properties.m_60944_(Material.f_76313_, MaterialColor.f_76370_)
                    .m_60911_(0.8F).m_60918_(SoundType.f_56750_).m_60967_(0.5F).m_60955_()),
            CreativeModeTab.f_40759_);



    public static final RegistryObject<Block> OCCULTIUM_BLOCK = registerBlock("occultium_block",
            () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76419_)
                    .m_60978_(4.0F).m_60999_().m_60918_(SoundType.f_56742_)),
            CreativeModeTab.f_40759_);



    public static final RegistryObject<Block> NIHILUM_BLOCK = registerBlock("nihilum_block",
            () -> new NihilumBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76365_)
                    .m_60978_(8.0F).m_60999_().m_60918_(SoundType.f_222472_)),
            CreativeModeTab.f_40759_);



    /**
     * The function given to m_60953_ ignores its argument and yields 15 for every state;
     * LUXUM_LAMP and GLOW_TNT pass the same function.
     */
    public static final RegistryObject<Block> LUXUM_BLOCK = registerBlock("luxum_block",
            () -> new LuxumBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76401_)
                    .m_60978_(5.0F).m_60953_(value -> 15).m_60918_(SoundType.f_56743_)),
            CreativeModeTab.f_40759_);


    public static final RegistryObject<Block> LUXUM_LAMP = registerBlock("luxum_lamp",
            () -> new LuxumLamp(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76372_)
                    .m_60978_(5.0F).m_60953_(value -> 15).m_60918_(SoundType.f_56743_)),
            CreativeModeTab.f_40759_);


    /**
     * Unlike the other five blocks, this block's item goes into CreativeModeTab.f_40751_ rather
     * than f_40759_.
     */
    public static final RegistryObject<Block> GLOW_TNT = registerBlock("glow_tnt",
            () -> new GlowTntBlock(BlockBehaviour.Properties.m_60944_(Material.f_76318_, MaterialColor.f_76372_)
                    .m_60966_().m_60953_(value -> 15).m_60918_(SoundType.f_56741_)),
            CreativeModeTab.f_40751_);



    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, CreativeModeTab tab) {
        // The block is registered first so that toReturn exists for the item supplier to capture;
        // the item's RegistryObject is dropped and only the block's is returned.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn, tab);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, CreativeModeTab tab) {
        // block.get() sits inside the supplier, so the block is resolved only when the item is
        // built, not when this method runs; because the item reuses the block's name, each name
        // must also be free in ITEMS.
        return AotDItems.ITEMS.register(name, () -> new BlockItem(block.get(),
                new Item.Properties().m_41491_(tab).m_41486_()));
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
