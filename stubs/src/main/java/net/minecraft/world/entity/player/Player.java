// Stand-in for Player.
package net.minecraft.world.entity.player;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public abstract class Player {
  public static Optional<Vec3> findRespawnPositionAndUseSpawnBlock(ServerLevel level, BlockPos pos, float angle, boolean forced, boolean keepCharge) {
    // Always empty; Minecraft checks the spawn block at pos.
    return Optional.empty();
  }
}
