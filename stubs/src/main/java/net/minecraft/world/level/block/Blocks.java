// Stand-in for Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
  public static final Block AIR = register("air");
  public static final Block END_STONE = register("end_stone");

  /**
   * Each block gets default properties, unlike Minecraft's per-block settings.
   */
  private static Block register(String id) { return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation(id), new Block(BlockBehaviour.Properties.of())); }
}
