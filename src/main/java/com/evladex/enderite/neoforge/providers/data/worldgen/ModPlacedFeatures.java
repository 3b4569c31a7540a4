/*
 * Holds keys for four placed features in the enderite namespace; a key only names an entry in the
 * placed-feature registry, so looking one up yields a feature only once one is registered under
 * that name.
 */
package com.evladex.enderite.neoforge.providers.data.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * The placed features that ModBiomeModifiers adds to End biomes.
 */
public class ModPlacedFeatures {
    public static final ResourceKey<PlacedFeature> ENDERITE_ORE_SMALL_PLACED = createKey("enderite_ore_small_placed");
    public static final ResourceKey<PlacedFeature> ENDERITE_ORE_LARGE_PLACED = createKey("enderite_ore_large_placed");
    public static final ResourceKey<PlacedFeature> ENDER_CRYSTAL_GEODE_PLACED = createKey("ender_crystal_geode_placed");
    public static final ResourceKey<PlacedFeature> ENDERITE_FOSSIL_PLACED = createKey("enderite_fossil_placed");

    /**
     * E.g. createKey("enderite_fossil_placed") gives enderite:enderite_fossil_placed, keyed to the
     * worldgen/placed_feature registry.
     */
    private static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, new ResourceLocation("enderite", name));
    }
}
