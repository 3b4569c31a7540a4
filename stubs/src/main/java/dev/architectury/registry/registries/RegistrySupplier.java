// Stand-in for RegistrySupplier.
package dev.architectury.registry.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public interface RegistrySupplier<T> extends Supplier<T> {
  ResourceLocation getId();
}
