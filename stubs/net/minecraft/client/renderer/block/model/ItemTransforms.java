// Stand-in for Minecraft's ItemTransforms, for its transform types.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType { FIXED }
}
