// Stand-in for DeferredRegister.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

@SuppressWarnings("unchecked")
public class DeferredRegister<T> {
  private final String modId;
  private final Registry<T> registry;
  private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

  private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
    this.modId = modId;
    // Only block, item and enchantment registries exist here, so other keys give a null registry;
    // Architectury serves any registry.
    this.registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(key.location());
  }

  public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) { return new DeferredRegister<>(modId, key); }

  public void register() {
    entries.forEach((name, supplier) -> Registry.register(registry, name, supplier.get()));
  }

  public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
    ResourceLocation name = new ResourceLocation(modId, id);
    entries.put(name, supplier);
    return new RegistrySupplier<>() {
      public ResourceLocation getId() { return name; }

      public R get() {
        return (R) Objects.requireNonNull(registry.get(name), () -> "Registry Object not present: " + name);
      }
    };
  }
}
