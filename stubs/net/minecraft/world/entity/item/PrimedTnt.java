// Stand-in for Minecraft's PrimedTnt: the fuse counts down each tick; movement is not modelled.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
    private int fuse = 80;

    public PrimedTnt(EntityType<? extends PrimedTnt> pType, Level pLevel) {
        super(pType, pLevel);
    }

    public void m_32085_(int pFuse) { fuse = pFuse; }

    // When the fuse runs out the entity is removed and, on the server, explodes
    @Override
    public void m_8119_() {
        if (--fuse <= 0) {
            f_19853_.entities.remove(this);
            if (!f_19853_.f_46443_) {
                m_32103_();
            }
        }
    }

    // Vanilla's explosion is not modelled
    protected void m_32103_() {}
}
