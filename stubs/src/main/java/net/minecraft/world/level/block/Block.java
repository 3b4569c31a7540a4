// Stand-in for Block.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
  /**
   * Starts with no property values, not from a StateDefinition.
   */
  private BlockState defaultBlockState = new BlockState(this, Map.of());

  public Block(BlockBehaviour.Properties properties) { super(properties); }
  protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
  public final BlockState defaultBlockState() { return defaultBlockState; }
}
