// Stand-in for TrimMaterial.
package net.minecraft.world.item.armortrim;

public record TrimMaterial() {}
