// Stand-in for SmithingTransformRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public record SmithingTransformRecipe(ItemStack result) {
  /**
   * Ignores the result's count and components, unlike Minecraft.
   */
  public ItemStack assemble(Container container, HolderLookup.Provider registries) { return container.getItem(1).transmuteCopy(result.getItem()); }
}
