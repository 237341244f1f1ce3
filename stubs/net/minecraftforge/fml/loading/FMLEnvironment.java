// Stand-in for Forge's FMLEnvironment: the example host runs a client, with its own server world.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
