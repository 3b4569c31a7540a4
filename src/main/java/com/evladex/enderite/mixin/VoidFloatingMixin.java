/*
 * Runs at the end of each item-entity tick. Once the item falls below the level's minimum build
 * height, it may be pinned four blocks above that height with no gravity, no motion and a glow.
 * Enderite-tagged items are always held; other items are held with probability equal to their
 * VOID_FLOATING level over three, and untagged armor with an enderite trim counts as level 1.
 */
package com.evladex.enderite.mixin;

import com.evladex.enderite.core.init.ModEnchantments;
import com.evladex.enderite.core.util.tags.ModItemTags;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public abstract class VoidFloatingMixin extends Entity {

  @Shadow public abstract ItemStack getItem();

  public VoidFloatingMixin(EntityType<?> entityType, Level level) {
    super(entityType, level);
  }

  @Inject(method = "tick()V", at = @At("TAIL"))
  private void onDrop(CallbackInfo ci) {
    if (getY() < this.level().getMinBuildHeight()) {
      int enchantmentLevel = EnchantmentHelper.getItemEnchantmentLevel(
          ModEnchantments.VOID_FLOATING.get(),
          this.getItem());

      // The trim check applies only to armor that has no VOID_FLOATING level, which gives such
      // armor a one-in-three chance.
      if (enchantmentLevel == 0 && this.getItem().getItem() instanceof ArmorItem && !this.getItem()
          .is(ModItemTags.ENDERITE_ITEMS)) {
        ArmorTrim armorTrim = this.getItem().get(DataComponents.TRIM);
        if (armorTrim != null) {
          if (armorTrim.material().getRegisteredName().equals("enderite:enderite")) {
            enchantmentLevel = 1;
          }
        }
      }

      boolean fakeItem = false;
      // Levels above 3 are capped to 3. Because chance lies in [0,1), level 3 always succeeds (3/3
      // = 1), while level 2 succeeds about 67% of the time.
      enchantmentLevel = enchantmentLevel > 3 ? 3 : enchantmentLevel;
      final float chance = (float) Math.random();
      if (chance <= (double) enchantmentLevel / 3) {
        fakeItem = true;
      }

      if (this.getItem().is(ModItemTags.ENDERITE_ITEMS) || fakeItem) {
        // Clears any removed flag set earlier in this tick, so the entity stays in the level.
        this.unsetRemoved();
        this.setNoGravity(true);
        this.setGlowingTag(true);
        // X and Z are kept, and with zero motion and no gravity the item stays at the minimum
        // height plus 4; for example, y = -60 when the minimum is -64.
        this.setPos(this.getX(), this.level().getMinBuildHeight() + 4, this.getZ());
        this.setDeltaMovement(0, 0, 0);
      }
    }
  }
}
