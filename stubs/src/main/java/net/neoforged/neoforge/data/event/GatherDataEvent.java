// Stand-in for GatherDataEvent.
package net.neoforged.neoforge.data.event;

import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Offers only the client flag, lacking NeoForge's server, dev and reports flags.
 */
public class GatherDataEvent extends Event {
  private final DataGenerator generator;
  private final ExistingFileHelper existingFileHelper;
  private final boolean client;

  public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper, boolean client) {
    this.generator = generator;
    this.existingFileHelper = existingFileHelper;
    this.client = client;
  }

  public DataGenerator getGenerator() { return generator; }
  public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
  public boolean includeClient() { return client; }
}
