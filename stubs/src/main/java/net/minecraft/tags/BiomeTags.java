// Stand-in for BiomeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
  public static final TagKey<Biome> IS_END = TagKey.create(Registries.BIOME, new ResourceLocation("is_end"));
}
