// Stand-in for Minecraft's Items: the four the obscurium's floaters draw from.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42583_ = new Item(new Item.Properties());
    public static final Item f_42500_ = new Item(new Item.Properties());
    public static final Item f_42499_ = new Item(new Item.Properties());
    public static final Item f_42591_ = new Item(new Item.Properties());
}
