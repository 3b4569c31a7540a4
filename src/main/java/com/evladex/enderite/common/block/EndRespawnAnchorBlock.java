package com.evladex.enderite.common.block;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RespawnAnchorBlock;

/**
 * A respawn anchor that works in the End; EndRespawnAnchorMixin finds the respawn spot beside it.
 */
public class EndRespawnAnchorBlock extends RespawnAnchorBlock {

  public EndRespawnAnchorBlock(Properties properties) {
    super(properties);
  }

  public static boolean isEnd(Level level) {
    return level.dimension().equals(Level.END);
  }
}
