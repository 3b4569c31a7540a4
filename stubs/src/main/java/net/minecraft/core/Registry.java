// Stand-in for Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
  private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();

  public T get(ResourceLocation name) { return byLocation.get(name); }
  public Set<ResourceLocation> keySet() { return byLocation.keySet(); }
  public ResourceLocation getKey(T value) { return keySet().stream().filter(name -> get(name) == value).findFirst().orElse(null); }

  @SuppressWarnings("unchecked")
  public static <T> T register(Registry<? super T> registry, ResourceLocation name, T value) {
    // Never frozen, so late registration works here; Minecraft's frozen registries throw instead.
    if (((Registry<T>) registry).byLocation.putIfAbsent(name, value) != null) throw new IllegalStateException("Adding duplicate key '" + name + "' to registry");
    return value;
  }
}
