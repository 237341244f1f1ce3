// Stand-in for Minecraft's Material.
package net.minecraft.world.level.material;

public enum Material { f_76313_, f_76279_, f_76318_ }
