// Stand-in for Container.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
  ItemStack getItem(int slot);
}
