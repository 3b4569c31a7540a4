/*
 * Declares block tag keys as static constants. Each key is built once at class load from a single
 * TagUtilities helper, which is created with the "enderite" name and the block registry, so other
 * code can test blocks against them.
 */
package com.evladex.enderite.core.util.tags;

import com.evladex.enderite.core.util.TagUtilities;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlockTags {

  // Tag Utilities
  public static final TagUtilities<Block> BLOCK_TAGS = TagUtilities.create("enderite",
    Registries.BLOCK);

  // Specifications
  public static final TagKey<Block> ENDERITE_BOOTS_WALK_FASTER_ON_BLOCKS = BLOCK_TAGS.modTag("enderite_boots_walks_faster_on_blocks");
  public static final TagKey<Block> INCORRECT_FOR_ENDERITE_TOOL = BLOCK_TAGS.modTag("incorrect_for_enderite_tool");
  public static final TagKey<Block> NEEDS_ENDERITE_TOOL = BLOCK_TAGS.modTag("needs_enderite_tool");
  public static final TagKey<Block> ENDER_CRYSTAL_BLOCKS = BLOCK_TAGS.modTag("ender_crystal_blocks");

  /**
   * Built with the helper's common-tag builder and a slash path, unlike the mod-tag keys above.
   */
  public static final TagKey<Block> ENDERITE = BLOCK_TAGS.commonTag("ores/enderite");

  //MC
  public static final TagKey<Block> END_STONES = BLOCK_TAGS.mcTag("end_stones");
}
