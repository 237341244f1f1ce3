/*
 * Defines four plain items in the aotdextras namespace through a Forge deferred register. The
 * registry objects hold no item until register has attached the register to the mod event bus and
 * Forge has fired its registration event.
 */
package com.valreren.aotdextras.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AotDItems {
    /**
     * Shared by every entry below, so each entry must be added before the register is attached to
     * a bus.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "aotdextras");

    /**
     * The lambda is only a supplier, so the Item is built lazily during registration. Its
     * properties come from m_41491_ with CreativeModeTab.f_40759_ and from m_41486_, and the three
     * ingots below repeat this pattern.
     */
    public static final RegistryObject<Item> OBSCURIUM_INGOT =
            ITEMS.register("obscurium_ingot", () ->
                    new Item(new Item.Properties()
                            .m_41491_(CreativeModeTab.f_40759_)
                            .m_41486_()));

    public static final RegistryObject<Item> OCCULTIUM_INGOT =
            ITEMS.register("occultium_ingot", () ->
                    new Item(new Item.Properties()
                            .m_41491_(CreativeModeTab.f_40759_)
                            .m_41486_()));
    
    public static final RegistryObject<Item> NIHILUM_INGOT =
            ITEMS.register("nihilum_ingot", () ->
                    new Item(new Item.Properties()
                            .m_41491_(CreativeModeTab.f_40759_)
                            .m_41486_()));

    public static final RegistryObject<Item> LUXUM_INGOT =
            ITEMS.register("luxum_ingot", () ->
                    new Item(new Item.Properties()
                            .m_41491_(CreativeModeTab.f_40759_)
                            .m_41486_()));

    /**
     * Call once while the mod is being constructed. This hooks the register onto the bus so that
     * the supplier entries are created when the bus fires the registry event.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
