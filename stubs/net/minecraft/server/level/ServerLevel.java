// Stand-in for Minecraft's ServerLevel: a server-side Level that keeps the particles it sends.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    public void m_8767_(Object pType, double pX, double pY, double pZ, int pCount, double pXOffset, double pYOffset, double pZOffset, double pSpeed) {
        particles.add(new Particle(pType, pCount, pX, pY, pZ, pXOffset, pYOffset, pZOffset));
    }
}
