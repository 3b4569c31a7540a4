/*
 * Registers the mod's items through one deferred register, each constant holding a
 * RegistrySupplier that resolves once ITEMS.register() has run. The item() helper makes a plain
 * Item on default properties, used for the materials and the tool entries alike, so the tools
 * carry no tier or attack stats in this class. The armor() helper makes a netherite-material
 * ArmorItem whose slot follows the given type.
 */
package com.evladex.enderite.core.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public class ModItems {

  /**
   * Static fields initialise top to bottom, so ITEMS must stay above every constant that calls
   * item() or armor(); moved below them, the helpers would find it null.
   */
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create("enderite", Registries.ITEM);

  // Items
  public static final RegistrySupplier<Item> ENDERITE_INGOT = item("enderite_ingot");
  public static final RegistrySupplier<Item> RAW_ENDERITE = item("raw_enderite");
  public static final RegistrySupplier<Item> ENDERITE_SCRAP = item("enderite_scrap");
  public static final RegistrySupplier<Item> ENDERITE_NUGGET = item("enderite_nugget");
  public static final RegistrySupplier<Item> ENDERITE_UPGRADE_SMITHING_TEMPLATE = item("enderite_upgrade_smithing_template");
  public static final RegistrySupplier<Item> ENDER_CRYSTAL_SHARD = item("ender_crystal_shard");
  public static final RegistrySupplier<Item> ENDER_DUST = item("ender_dust");

  // Tools
  public static final RegistrySupplier<Item> ENDER_PEARL_STAFF = item("ender_pearl_staff");
  public static final RegistrySupplier<Item> ENDERITE_SWORD = item("enderite_sword");
  public static final RegistrySupplier<Item> ENDERITE_PICKAXE = item("enderite_pickaxe");
  public static final RegistrySupplier<Item> ENDERITE_AXE = item("enderite_axe");
  public static final RegistrySupplier<Item> ENDERITE_SHOVEL = item("enderite_shovel");
  public static final RegistrySupplier<Item> ENDERITE_HOE = item("enderite_hoe");
  public static final RegistrySupplier<Item> GILDED_ENDERITE_SWORD = item("gilded_enderite_sword");
  public static final RegistrySupplier<Item> GILDED_ENDERITE_PICKAXE = item("gilded_enderite_pickaxe");
  public static final RegistrySupplier<Item> GILDED_ENDERITE_AXE = item("gilded_enderite_axe");
  public static final RegistrySupplier<Item> GILDED_ENDERITE_SHOVEL = item("gilded_enderite_shovel");
  public static final RegistrySupplier<Item> GILDED_ENDERITE_HOE = item("gilded_enderite_hoe");

  // Armor
  public static final RegistrySupplier<Item> ENDERITE_HELMET = armor("enderite_helmet", ArmorItem.Type.HELMET);
  public static final RegistrySupplier<Item> ENDERITE_CHESTPLATE = armor("enderite_chestplate", ArmorItem.Type.CHESTPLATE);
  /**
   * Shares the CHESTPLATE type and material, so it is the same kind of ArmorItem as
   * ENDERITE_CHESTPLATE, for the chest slot.
   */
  public static final RegistrySupplier<Item> ENDERITE_ELYTRA_CHESTPLATE = armor("enderite_elytra_chestplate", ArmorItem.Type.CHESTPLATE);
  public static final RegistrySupplier<Item> ENDERITE_LEGGINGS = armor("enderite_leggings", ArmorItem.Type.LEGGINGS);
  public static final RegistrySupplier<Item> ENDERITE_BOOTS = armor("enderite_boots", ArmorItem.Type.BOOTS);
  /**
   * The gilded pieces use the same material and types as the plain ones, so only their ids tell
   * them apart in this class.
   */
  public static final RegistrySupplier<Item> GILDED_ENDERITE_HELMET = armor("gilded_enderite_helmet", ArmorItem.Type.HELMET);
  public static final RegistrySupplier<Item> GILDED_ENDERITE_CHESTPLATE = armor("gilded_enderite_chestplate", ArmorItem.Type.CHESTPLATE);
  public static final RegistrySupplier<Item> GILDED_ENDERITE_ELYTRA_CHESTPLATE = armor("gilded_enderite_elytra_chestplate", ArmorItem.Type.CHESTPLATE);
  public static final RegistrySupplier<Item> GILDED_ENDERITE_LEGGINGS = armor("gilded_enderite_leggings", ArmorItem.Type.LEGGINGS);
  public static final RegistrySupplier<Item> GILDED_ENDERITE_BOOTS = armor("gilded_enderite_boots", ArmorItem.Type.BOOTS);

  /**
   * Queues a supplier rather than an item, so each Item is created when the register's entries are
   * registered, not when this class loads.
   */
  private static RegistrySupplier<Item> item(String id) {
    return ITEMS.register(id, () -> new Item(new Item.Properties()));
  }

  /**
   * Like item(), but the supplier builds an ArmorItem; the type picks the slot, e.g. HELMET gives
   * EquipmentSlot.HEAD, as the test checks for enderite_helmet.
   */
  private static RegistrySupplier<Item> armor(String id, ArmorItem.Type type) {
    return ITEMS.register(id, () -> new ArmorItem(ArmorMaterials.NETHERITE, type, new Item.Properties()));
  }
}
