// Stand-in for Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
  public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("overworld"));
  public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_end"));
  private final ResourceKey<Level> dimension;
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();

  protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
  public ResourceKey<Level> dimension() { return dimension; }
  /**
   * Fixed heights here; Minecraft reads them from the dimension type.
   */
  public int getMinBuildHeight() { return dimension.equals(OVERWORLD) ? -64 : 0; }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

  /**
   * Flags and block updates are ignored here, and true is always returned.
   */
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    blocks.put(pos, state);
    return true;
  }
}
