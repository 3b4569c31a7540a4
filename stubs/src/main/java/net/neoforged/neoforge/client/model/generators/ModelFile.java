// Stand-in for ModelFile.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

/**
 * Concrete and unchecked here; NeoForge's ModelFile is abstract.
 */
public class ModelFile {
  private final ResourceLocation location;

  public ModelFile(ResourceLocation location) { this.location = location; }
  public ResourceLocation getLocation() { return location; }

  public static class UncheckedModelFile extends ModelFile {
    public UncheckedModelFile(String location) { super(new ResourceLocation(location)); }
  }
}
