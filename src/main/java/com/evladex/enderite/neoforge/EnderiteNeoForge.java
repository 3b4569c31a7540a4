/*
 * NeoForge entry point: the constructor registers the block, item and enchantment registers and
 * adds a listener that feeds item-model generation into the data run.
 */
package com.evladex.enderite.neoforge;

import com.evladex.enderite.core.init.ModBlocks;
import com.evladex.enderite.core.init.ModEnchantments;
import com.evladex.enderite.core.init.ModItems;
import com.evladex.enderite.neoforge.providers.assets.ModItemModelProvider;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@Mod("enderite")
public class EnderiteNeoForge {

    public EnderiteNeoForge(IEventBus modEventBus) {
        ModBlocks.BLOCKS.register();
        ModItems.ITEMS.register();
        ModEnchantments.ENCHANTMENTS.register();
        modEventBus.addListener(this::gatherData);
    }

    private void gatherData(GatherDataEvent event) {
        // The model provider is kept only when the run includes client assets, since item models
        // are client resources.
        event.getGenerator().addProvider(event.includeClient(), new ModItemModelProvider(event.getGenerator().getPackOutput(), event.getExistingFileHelper()));
    }
}
