/*
 * Holds one entity-type tag key, built through a TagUtilities helper bound to the entity-type
 * registry, for code that checks whether an entity type belongs to it.
 */
package com.evladex.enderite.core.util.tags;

import com.evladex.enderite.core.util.TagUtilities;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class ModEntityTags {

  // Tag Utilities
  public static final TagUtilities<EntityType<?>> ENTITY_TYPE_TAGS = TagUtilities.create("enderite",
    Registries.ENTITY_TYPE);

  // Specifications
  public static final TagKey<EntityType<?>> ENDER = ENTITY_TYPE_TAGS.commonTag("ender");

}
