// Stand-in for Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
  private final Level level;
  private Vec3 position = new Vec3(0, 0, 0);
  private Vec3 deltaMovement = new Vec3(0, 0, 0);
  private boolean noGravity;
  private boolean glowing;
  private boolean removed;

  public Entity(EntityType<?> entityType, Level level) { this.level = level; }

  public void tick() {
    // Only the below-world discard of Minecraft's entity tick, which does much more.
    if (getY() < level.getMinBuildHeight() - 64) discard();
  }

  public Level level() { return level; }
  public double getX() { return position.x(); }
  public double getY() { return position.y(); }
  public double getZ() { return position.z(); }
  public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
  public Vec3 getDeltaMovement() { return deltaMovement; }
  public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
  public boolean isNoGravity() { return noGravity; }
  public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
  public boolean hasGlowingTag() { return glowing; }
  public void setGlowingTag(boolean glowing) { this.glowing = glowing; }
  public boolean isRemoved() { return removed; }
  public void discard() { removed = true; }
  public void unsetRemoved() { removed = false; }
}
