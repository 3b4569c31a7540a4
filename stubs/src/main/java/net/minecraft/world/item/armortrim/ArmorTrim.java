// Stand-in for ArmorTrim.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.Holder;

public record ArmorTrim(Holder<TrimMaterial> material) {}
