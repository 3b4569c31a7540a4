// Stand-in for ItemModelProvider.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
  private final PackOutput output;
  private final String modid;
  protected final ExistingFileHelper existingFileHelper;
  private final Map<ResourceLocation, ItemModelBuilder> generatedModels = new LinkedHashMap<>();

  public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
    this.output = output;
    this.modid = modid;
    this.existingFileHelper = existingFileHelper;
  }

  protected abstract void registerModels();
  public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }
  public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(getExistingFile(parent)); }

  public ItemModelBuilder getBuilder(String path) {
    ResourceLocation loc = inItemFolder(path.contains(":") ? new ResourceLocation(path) : modLoc(path));
    existingFileHelper.trackGenerated(loc, PackType.CLIENT_RESOURCES, ".json", "models");
    return generatedModels.computeIfAbsent(loc, key -> new ItemModelBuilder(existingFileHelper));
  }

  public ItemModelBuilder basicItem(Item item) {
    ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
    return getBuilder(id.toString()).parent(new ModelFile.UncheckedModelFile("item/generated")).texture("layer0", new ResourceLocation(id.getNamespace(), "item/" + id.getPath()));
  }

  public ModelFile getExistingFile(ResourceLocation path) {
    ResourceLocation loc = inItemFolder(path);
    if (!existingFileHelper.exists(loc, PackType.CLIENT_RESOURCES, ".json", "models")) throw new IllegalStateException("Model at " + loc + " does not exist");
    return new ModelFile(loc);
  }

  private static ResourceLocation inItemFolder(ResourceLocation loc) {
    return loc.getPath().contains("/") ? loc : new ResourceLocation(loc.getNamespace(), "item/" + loc.getPath());
  }

  /**
   * Runs synchronously and serialises builders by Gson reflection, whereas NeoForge returns a
   * future from run(CachedOutput) and writes each builder's toJson output.
   */
  public void run() throws IOException {
    registerModels();
    for (Map.Entry<ResourceLocation, ItemModelBuilder> model : generatedModels.entrySet()) {
      DataProvider.saveStable(new Gson().toJsonTree(model.getValue()), output.getOutputFolder().resolve("assets/" + model.getKey().getNamespace() + "/models/" + model.getKey().getPath() + ".json"));
    }
  }
}
