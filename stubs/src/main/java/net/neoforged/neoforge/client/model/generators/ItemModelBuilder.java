// Stand-in for ItemModelBuilder.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ItemModelBuilder {
  private String parent;
  private final Map<String, String> textures = new LinkedHashMap<>();
  private List<OverrideBuilder> overrides;
  private final transient ExistingFileHelper existingFileHelper;

  public ItemModelBuilder(ExistingFileHelper existingFileHelper) { this.existingFileHelper = existingFileHelper; }

  /**
   * Unlike NeoForge, which asserts that the parent exists, this accepts any model file.
   */
  public ItemModelBuilder parent(ModelFile parent) {
    this.parent = parent.getLocation().toString();
    return this;
  }

  public ItemModelBuilder texture(String key, ResourceLocation texture) {
    if (!existingFileHelper.exists(texture, PackType.CLIENT_RESOURCES, ".png", "textures")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
    textures.put(key, texture.toString());
    return this;
  }

  public OverrideBuilder override() {
    if (overrides == null) overrides = new ArrayList<>();
    overrides.add(new OverrideBuilder());
    return overrides.get(overrides.size() - 1);
  }

  public class OverrideBuilder {
    private final Map<String, Float> predicate = new LinkedHashMap<>();
    private String model;

    public ItemModelBuilder end() { return ItemModelBuilder.this; }

    public OverrideBuilder model(ModelFile model) {
      this.model = model.getLocation().toString();
      return this;
    }

    public OverrideBuilder predicate(ResourceLocation key, float value) {
      predicate.put(key.toString(), value);
      return this;
    }
  }
}
