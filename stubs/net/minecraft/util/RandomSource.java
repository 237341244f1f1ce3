// Stand-in for Minecraft's RandomSource, handing on to java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * A class here; Minecraft's RandomSource is an interface.
 */
public class RandomSource {
    private final Random random = new Random();

    public static RandomSource m_216343_() { return new RandomSource(); }

    public void m_188584_(long pSeed) { random.setSeed(pSeed); }

    public int m_188503_(int pBound) { return random.nextInt(pBound); }

    public double m_188500_() { return random.nextDouble(); }

    public float m_188501_() { return random.nextFloat(); }
}
