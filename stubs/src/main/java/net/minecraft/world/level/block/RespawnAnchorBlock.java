// Stand-in for RespawnAnchorBlock.
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;

public class RespawnAnchorBlock extends Block {
  public static final Property<Integer> CHARGE = new Property<>();

  public RespawnAnchorBlock(BlockBehaviour.Properties properties) {
    super(properties);
    registerDefaultState(defaultBlockState().setValue(CHARGE, 0));
  }

  /**
   * Takes the first free two-high spot over any non-air block; Minecraft runs collision-based
   * dismount checks in its own offset order.
   */
  public static Optional<Vec3> findStandUpPosition(EntityType<?> entityType, Level level, BlockPos pos) {
    for (int y = 0; y >= -1; y--) {
      for (int x = -1; x <= 1; x++) {
        for (int z = -1; z <= 1; z++) {
          BlockPos feet = pos.offset(x, y, z);
          if (level.getBlockState(feet).isAir() && level.getBlockState(feet.offset(0, 1, 0)).isAir() && !level.getBlockState(feet.offset(0, -1, 0)).isAir()) {
            return Optional.of(Vec3.atBottomCenterOf(feet));
          }
        }
      }
    }
    return Optional.empty();
  }
}
