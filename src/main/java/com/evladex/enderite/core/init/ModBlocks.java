/*
 * Declares the mod's block register in the enderite namespace with one entry, an
 * EndRespawnAnchorBlock on default block properties, built only when BLOCKS.register() runs.
 */
package com.evladex.enderite.core.init;

import com.evladex.enderite.common.block.EndRespawnAnchorBlock;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModBlocks {

  public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("enderite", Registries.BLOCK);

  public static final RegistrySupplier<Block> END_RESPAWN_ANCHOR = BLOCKS.register("end_respawn_anchor",
    () -> new EndRespawnAnchorBlock(BlockBehaviour.Properties.of()));
}
