/*
 * Declares the item tag keys used elsewhere, all built at class load from one TagUtilities helper
 * bound to the item registry. Keys come from mod-tag, common-tag and custom-tag builders, and the
 * custom-tag builder takes another namespace explicitly. VoidFloatingMixin reads ENDERITE_ITEMS to
 * decide which dropped items are held above the void.
 */
package com.evladex.enderite.core.util.tags;

import com.evladex.enderite.core.util.TagUtilities;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModItemTags {

  // Tag Utilities
  public static final TagUtilities<Item> ITEM_TAGS = TagUtilities.create("enderite", Registries.ITEM);

  // Specifications
  public static final TagKey<Item> ENDER_CRYSTAL_ITEMS = ITEM_TAGS.modTag("ender_crystal_items");
  /**
   * VoidFloatingMixin checks this tag twice per void tick: tagged items are always held there, and
   * tagged armor skips the enderite-trim check that would give other armor a chance.
   */
  public static final TagKey<Item> ENDERITE_ITEMS = ITEM_TAGS.modTag("enderite_items");
  public static final TagKey<Item> GILDED_ENDERITE_ITEMS = ITEM_TAGS.modTag("gilded_enderite_items");
  public static final TagKey<Item> ENDERITE_ARMOR = ITEM_TAGS.modTag("enderite_armor");
  public static final TagKey<Item> GILDED_ENDERITE_ARMOR = ITEM_TAGS.modTag("gilded_enderite_armor");
  public static final TagKey<Item> ENDERITE_TOOLS = ITEM_TAGS.modTag("enderite_tools");
  public static final TagKey<Item> GILDED_ENDERITE_TOOLS = ITEM_TAGS.modTag("gilded_enderite_tools");
  public static final TagKey<Item> ENDERITE_ELYTRA_CHESTPLATE_REPAIR_ITEM = ITEM_TAGS.modTag("enderite_elytra_chestplate_repair_item");
  public static final TagKey<Item> END_RESPAWN_ANCHOR_RESPAWN_FUEL = ITEM_TAGS.modTag("end_respawn_anchor_respawn_fuel");

  /**
   * From here to the smithing template, keys use the common-tag builder, and most paths carry a
   * category prefix such as ingots/, materials/ or misc/.
   */
  public static final TagKey<Item> ELYTRAS = ITEM_TAGS.commonTag("elytras");
  public static final TagKey<Item> ENDERITE_INGOT = ITEM_TAGS.commonTag("ingots/enderite_ingot");
  public static final TagKey<Item> GOLDEN_CORE = ITEM_TAGS.commonTag("materials/golden_core");
  public static final TagKey<Item> ENDERITE_UPGRADE_SMITHING_TEMPLATE = ITEM_TAGS.commonTag("misc/enderite_upgrade_smithing_template");

  //Netherite Plus
  public static final TagKey<Item> GILDED_ITEMS = ITEM_TAGS.customTag("gildednetherite", "gilded_items");

  //Quark
  public static final TagKey<Item> BIG_HARVESTING_HOES = ITEM_TAGS.customTag("quark", "big_harvesting_hoes");


  // For Compatability with Quark, Gilded Netherite, Netherite Plus, ...
  public static final TagKey<Item> GILDED_NETHERITE_HELMET = ITEM_TAGS.commonTag(
    "armors/gilded_netherite_helmet");
  /**
   * The gilded netherite armor gets one common tag per armor slot, all under the armors/ path, so
   * items can be grouped by tag rather than by registry name.
   */
  public static final TagKey<Item> GILDED_NETHERITE_CHESTPLATE = ITEM_TAGS.commonTag(
    "armors/gilded_netherite_chestplate");
  public static final TagKey<Item> GILDED_NETHERITE_LEGGINGS = ITEM_TAGS.commonTag(
    "armors/gilded_netherite_leggings");
  public static final TagKey<Item> GILDED_NETHERITE_BOOTS = ITEM_TAGS.commonTag(
    "armors/gilded_netherite_boots");

  /**
   * The tool counterparts follow the same pattern under tools/, with one key per tool kind: sword,
   * pickaxe, axe, shovel and hoe.
   */
  public static final TagKey<Item> GILDED_NETHERITE_SWORD = ITEM_TAGS.commonTag(
    "tools/gilded_netherite_sword");
  public static final TagKey<Item> GILDED_NETHERITE_PICKAXE = ITEM_TAGS.commonTag(
    "tools/gilded_netherite_pickaxe");
  public static final TagKey<Item> GILDED_NETHERITE_AXE = ITEM_TAGS.commonTag(
    "tools/gilded_netherite_axe");
  public static final TagKey<Item> GILDED_NETHERITE_SHOVEL = ITEM_TAGS.commonTag(
    "tools/gilded_netherite_shovel");
  public static final TagKey<Item> GILDED_NETHERITE_HOE = ITEM_TAGS.commonTag(
    "tools/gilded_netherite_hoe");
}
