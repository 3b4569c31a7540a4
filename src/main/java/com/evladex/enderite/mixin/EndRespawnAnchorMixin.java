/*
 * Injects at the head of Player's respawn-position lookup. When the spawn block is a charged
 * EndRespawnAnchorBlock in a level that isEnd accepts, this code supplies the result and spends
 * charge; for every other block the vanilla logic runs unchanged.
 */
package com.evladex.enderite.mixin;

import com.evladex.enderite.common.block.EndRespawnAnchorBlock;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class EndRespawnAnchorMixin {

    // Method that is called to find the respawn position of a player
    @Inject(method = "findRespawnPositionAndUseSpawnBlock(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/core/BlockPos;FZZ)Ljava/util/Optional;", at = @At("HEAD"), cancellable = true)
    private static void findEndRespawnPosition(ServerLevel serverLevel, BlockPos pos, float yaw, boolean forceRespawn, boolean keepCharge, CallbackInfoReturnable<Optional<Vec3>> info) {
        BlockState state = serverLevel.getBlockState(pos);
        Block block = state.getBlock();
        // All three conditions must hold. With zero charge, or outside such a level, the callback
        // returns without acting and the original method continues.
        if (block instanceof EndRespawnAnchorBlock && state.getValue(EndRespawnAnchorBlock.CHARGE) > 0 && EndRespawnAnchorBlock.isEnd(serverLevel)) {
            Optional<Vec3> standUpPosition = EndRespawnAnchorBlock.findStandUpPosition(EntityType.PLAYER, serverLevel, pos);
            // Charge drops by one only when a stand-up spot exists and keepCharge is false, so a
            // failed lookup costs nothing; for example, charge 3 becomes 2. Flag 3 updates
            // neighbours and sends the change to clients.
            if (!keepCharge && standUpPosition.isPresent()) {
                serverLevel.setBlock(pos, state.setValue(EndRespawnAnchorBlock.CHARGE, state.getValue(EndRespawnAnchorBlock.CHARGE) - 1), 3);
            }
            // Setting the return value cancels the original method even when the Optional is
            // empty, so a blocked anchor yields no respawn position.
            info.setReturnValue(standUpPosition);
        }
    }
}
