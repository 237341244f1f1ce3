// Stand-in for Forge's RegistryObject: reads its entry from the registry, and fails before the entry is built.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

public record RegistryObject<T>(Map<String, ? super T> registry, String id) implements Supplier<T> {
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) Objects.requireNonNull(registry.get(id), () -> "Registry Object not present: " + id);
    }
}
