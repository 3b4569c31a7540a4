package com.evladex.enderite.mixin;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SmithingTransformRecipe.class)
public abstract class SmithingTransformRecipeMixin {

  /**
   * Upon assembly of the smithing recipe, enchantments from both the base and addition items
   * are combined. The resulting item in the output slot will have these enchantments, with
   * levels incremented if possible.
   *
   */
  @Inject(
      method = "assemble(Lnet/minecraft/world/Container;Lnet/minecraft/core/HolderLookup$Provider;)Lnet/minecraft/world/item/ItemStack;",
      at = @At("RETURN")
  )
  public void onAssemble(Container container, HolderLookup.Provider registryAccess, CallbackInfoReturnable<ItemStack> cir) {
    // Slot 1 holds the base item and slot 2 the addition.
    ItemStack base = container.getItem(1);
    ItemStack addition = container.getItem(2);
    ItemStack output = cir.getReturnValue();

    // Runs after the vanilla assemble, and nothing is merged when any of the three stacks is
    // empty.
    if (!base.isEmpty() && !addition.isEmpty() && !output.isEmpty()) {
      ItemEnchantments itemEnchantmentsBase = EnchantmentHelper.getEnchantmentsForCrafting(base);
      ItemEnchantments itemEnchantmentsAddition = EnchantmentHelper.getEnchantmentsForCrafting(addition);

      // Use Mutable for building combined enchantments
      ItemEnchantments.Mutable combinedEnchantments = new ItemEnchantments.Mutable(itemEnchantmentsBase);

      // Combine enchantments from the addition item
      for (Holder<Enchantment> enchantmentHolder : itemEnchantmentsAddition.keySet()) {
        // Levels are read from the unchanged base, not from the growing combined set. A missing
        // enchantment reads as level 0.
        int baseLevel = itemEnchantmentsBase.getLevel(enchantmentHolder.value());
        int additionLevel = itemEnchantmentsAddition.getLevel(enchantmentHolder.value());

        // Equal levels below the maximum step up by one. For example, III + III gives IV, while V
        // + V at a maximum of V stays V.
        if (baseLevel == additionLevel && baseLevel < enchantmentHolder.value().getMaxLevel()) {
          combinedEnchantments.set(enchantmentHolder.value(), baseLevel + 1);
        } else {
          // Otherwise the higher level wins, so II + IV gives IV. Enchantments found only on the
          // base are kept from the Mutable copy.
          combinedEnchantments.set(enchantmentHolder.value(), Math.max(additionLevel, baseLevel));
        }
      }

      // Apply the combined enchantments to the output stack
      EnchantmentHelper.setEnchantments(output, combinedEnchantments.toImmutable());
    }
  }
}
