// Stand-in for PlacedFeature.
package net.minecraft.world.level.levelgen.placement;

public record PlacedFeature() {}
