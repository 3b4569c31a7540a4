// Stand-in for NeoForgeRegistries.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.world.BiomeModifier;

public class NeoForgeRegistries {
  public static class Keys {
    public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.createRegistryKey(new ResourceLocation("neoforge", "biome_modifier"));
  }
}
