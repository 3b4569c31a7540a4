// Stand-in for DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class DataComponents {
  /**
   * Bare markers, unregistered and without codecs.
   */
  public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>() {};
  public static final DataComponentType<ArmorTrim> TRIM = new DataComponentType<>() {};
}
