// Stand-in for Forge's RegisterEvent, posted once for each registry.
package net.minecraftforge.registries;

import java.util.Map;

public record RegisterEvent(Map<String, ?> registry) {}
