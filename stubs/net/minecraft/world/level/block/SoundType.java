// Stand-in for Minecraft's SoundType; each type stands for its own fall sound.
package net.minecraft.world.level.block;

public enum SoundType {
    f_56741_, f_56742_, f_56743_, f_56750_, f_222472_;

    public SoundType m_56779_() { return this; }

    public float m_56773_() { return 1.0F; }

    public float m_56774_() { return 1.0F; }
}
