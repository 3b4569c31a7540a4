// Stand-in for ItemEnchantments.
package net.minecraft.world.item.enchantment;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.Holder;

public record ItemEnchantments(Map<Enchantment, Integer> enchantments) {
  public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

  public int getLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }
  public Set<Holder<Enchantment>> keySet() { return enchantments.keySet().stream().map(Holder::direct).collect(Collectors.toSet()); }

  public static class Mutable {
    private final Map<Enchantment, Integer> enchantments;

    public Mutable(ItemEnchantments enchantments) { this.enchantments = new HashMap<>(enchantments.enchantments); }
    /**
     * Stores the level as given; Minecraft drops levels below one and caps at 255.
     */
    public void set(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
    public ItemEnchantments toImmutable() { return new ItemEnchantments(Map.copyOf(enchantments)); }
  }
}
