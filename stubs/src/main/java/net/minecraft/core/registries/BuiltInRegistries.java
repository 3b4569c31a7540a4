// Stand-in for BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
  public static final Registry<Registry<?>> REGISTRY = new Registry<>();
  public static final Registry<Block> BLOCK = registerSimple(Registries.BLOCK);
  public static final Registry<Item> ITEM = registerSimple(Registries.ITEM);
  public static final Registry<Enchantment> ENCHANTMENT = registerSimple(Registries.ENCHANTMENT);

  /**
   * No vanilla bootstrap fills these registries, unlike Minecraft.
   */
  private static <T> Registry<T> registerSimple(ResourceKey<? extends Registry<T>> key) {
    return Registry.register(REGISTRY, key.location(), new Registry<T>());
  }
}
