// Stand-in for Minecraft's Item: keeps its tab and whether it resists fire.
package net.minecraft.world.item;

public class Item {
    public final Properties properties;

    public Item(Properties pProperties) {
        properties = pProperties;
    }

    public static class Properties {
        public CreativeModeTab tab;
        public boolean fireResistant;

        public Properties m_41491_(CreativeModeTab pTab) { tab = pTab; return this; }

        public Properties m_41486_() { fireResistant = true; return this; }
    }
}
