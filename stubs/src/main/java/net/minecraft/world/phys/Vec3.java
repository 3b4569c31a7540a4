// Stand-in for Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record Vec3(double x, double y, double z) {
  public static Vec3 atBottomCenterOf(BlockPos pos) { return new Vec3(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D); }
}
