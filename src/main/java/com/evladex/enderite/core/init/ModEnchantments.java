/*
 * Declares the mod's enchantment register and its single void_floating entry, whose Enchantment is
 * built from its definition only when ENCHANTMENTS.register() runs.
 */
package com.evladex.enderite.core.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.enchantment.Enchantment;

public class ModEnchantments {

  /**
   * In the entry below, the definition gives weight 2, max level 3, constant costs 15 and 65 and
   * anvil cost 4, for items in the vanishing-enchantable tag.
   */
  public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create("enderite", Registries.ENCHANTMENT);

  /**
   * Keeps a dropped item afloat below the world; VoidFloatingMixin caps the level at 3.
   */
  public static final RegistrySupplier<Enchantment> VOID_FLOATING = ENCHANTMENTS.register("void_floating",
    () -> new Enchantment(Enchantment.definition(ItemTags.VANISHING_ENCHANTABLE, 2, 3, Enchantment.constantCost(15),
      Enchantment.constantCost(65), 4)));
}
