/*
 * Holds one registry key and a mod id so tag keys can be made from a path alone; every helper
 * funnels into customTag, which pairs the stored registry with a namespace and path.
 */
package com.evladex.enderite.core.util;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Builds tag keys of one registry in the mod's, the common, the vanilla or another mod's namespace.
 */
public class TagUtilities<T> {

  private final String modId;
  private final ResourceKey<? extends Registry<T>> registry;

  private TagUtilities(String modId, ResourceKey<? extends Registry<T>> registry) {
    this.modId = modId;
    this.registry = registry;
  }

  public static <T> TagUtilities<T> create(String modId, ResourceKey<? extends Registry<T>> registry) {
    return new TagUtilities<>(modId, registry);
  }

  /**
   * E.g. with mod id enderite, modTag("enderite_items") gives enderite:enderite_items in the
   * stored registry.
   */
  public TagKey<T> modTag(String path) {
    return customTag(modId, path);
  }

  /**
   * The c namespace is the one loaders share for common tags, so commonTag("ender") gives c:ender.
   */
  public TagKey<T> commonTag(String path) {
    return customTag("c", path);
  }

  public TagKey<T> mcTag(String path) {
    return customTag("minecraft", path);
  }

  public TagKey<T> customTag(String namespace, String path) {
    return TagKey.create(registry, new ResourceLocation(namespace, path));
  }
}
