/*
 * Declares keys for four biome modifiers and, when data generation runs its bootstrap, registers
 * each one to add a single placed feature to the End biome tag. Keys come from createKey, and each
 * modifier's feature is looked up through the feature helper. Every lookup uses getOrThrow, so the
 * End tag and the placed features from ModPlacedFeatures must be resolvable in the context when
 * bootstrap runs.
 */
package com.evladex.enderite.neoforge.providers.data.worldgen;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Registers biome modifiers that add features to the terrain generation of End biomes.
 */
public class ModBiomeModifiers {
    /**
     * Each key resolves under the "enderite" namespace, so this one becomes
     * enderite:add_enderite_ore_small in the biome modifier registry.
     */
    public static final ResourceKey<BiomeModifier> ADD_ENDERITE_ORE_SMALL = createKey("add_enderite_ore_small");
    public static final ResourceKey<BiomeModifier> ADD_ENDERITE_ORE_LARGE = createKey("add_enderite_ore_large");
    public static final ResourceKey<BiomeModifier> ADD_ENDER_CRYSTAL_GEODE = createKey("add_ender_crystal_geode");
    public static final ResourceKey<BiomeModifier> ADD_ENDERITE_FOSSIL = createKey("add_enderite_fossil");

    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        // The End tag is looked up once and shared by all four modifiers, so changing it here
        // changes where every feature spawns.
        HolderSet.Named<Biome> isEndTag = context.lookup(Registries.BIOME).getOrThrow(BiomeTags.IS_END);

        context.register(ADD_ENDERITE_ORE_SMALL, new BiomeModifiers.AddFeaturesBiomeModifier(
                isEndTag,
                feature(context, ModPlacedFeatures.ENDERITE_ORE_SMALL_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));

        context.register(ADD_ENDERITE_ORE_LARGE, new BiomeModifiers.AddFeaturesBiomeModifier(
                isEndTag,
                feature(context, ModPlacedFeatures.ENDERITE_ORE_LARGE_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));

        // The geode and the fossil also run at the UNDERGROUND_ORES step, so they are placed in
        // the same decoration pass as the two ore features.
        context.register(ADD_ENDER_CRYSTAL_GEODE, new BiomeModifiers.AddFeaturesBiomeModifier(
                isEndTag,
                feature(context, ModPlacedFeatures.ENDER_CRYSTAL_GEODE_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));

        context.register(ADD_ENDERITE_FOSSIL, new BiomeModifiers.AddFeaturesBiomeModifier(
                isEndTag,
                feature(context, ModPlacedFeatures.ENDERITE_FOSSIL_PLACED),
                GenerationStep.Decoration.UNDERGROUND_ORES
        ));
    }

    private static ResourceKey<BiomeModifier> createKey(String name) {
        // The namespace is hard-coded, so every key made here shares the same namespace and
        // differs only by path.
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("enderite", name));
    }

    private static HolderSet.Direct<PlacedFeature> feature(BootstrapContext<BiomeModifier> context, ResourceKey<PlacedFeature> placedFeature) {
        // Each set holds exactly one feature, so each modifier adds one feature; adding more would
        // need a larger direct set.
        return HolderSet.direct(context.lookup(Registries.PLACED_FEATURE).getOrThrow(placedFeature));
    }
}
