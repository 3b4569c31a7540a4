// Stand-in for Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

public class Enchantment {
  private final EnchantmentDefinition definition;

  public Enchantment(EnchantmentDefinition definition) { this.definition = definition; }
  public static Cost constantCost(int base) { return new Cost(base, 0); }
  public int getMaxLevel() { return definition.maxLevel(); }

  /**
   * Keeps only supportedItems and maxLevel; Minecraft also keeps weight, costs and slots.
   */
  public static EnchantmentDefinition definition(TagKey<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlot... slots) {
    return new EnchantmentDefinition(supportedItems, maxLevel);
  }

  public record EnchantmentDefinition(TagKey<Item> supportedItems, int maxLevel) {}

  public record Cost(int base, int perLevelAboveFirst) {}
}
