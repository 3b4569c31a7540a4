// Stand-in for ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
  private ItemStack item = ItemStack.EMPTY;

  public ItemEntity(EntityType<? extends ItemEntity> entityType, Level level) { super(entityType, level); }
  public ItemStack getItem() { return item; }

  public void tick() {
    super.tick();
    // Gravity only; Minecraft's also moves, slows and ages it.
    if (!isNoGravity()) setDeltaMovement(getDeltaMovement().x(), getDeltaMovement().y() - 0.04D, getDeltaMovement().z());
  }
}
