// Stand-in for EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
  public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) { return getEnchantmentsForCrafting(stack).getLevel(enchantment); }
  /**
   * Ignores stored enchantments on books, unlike Minecraft.
   */
  public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) { return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }
  public static void setEnchantments(ItemStack stack, ItemEnchantments enchantments) { stack.set(DataComponents.ENCHANTMENTS, enchantments); }
}
