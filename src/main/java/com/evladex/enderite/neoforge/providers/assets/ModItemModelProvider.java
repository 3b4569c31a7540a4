/*
 * Generates the client item model files for the enderite namespace during data generation: flat
 * models for materials, a handheld model for the staff, and, for each tool and armor piece, a main
 * model whose overrides switch to other generated models. Tools get a second broken model, chosen
 * when the broken property reaches 1; gilded tools read their textures from a gilded/ subfolder.
 * Armor pieces also get one model per trim material, which draws that material's trim texture over
 * the piece, and the main model picks among them by the trim_type property. The shared
 * trimMaterials table sets which materials get trim models and in what order. Each model that an
 * override points to is built before the model that holds the override, because getExistingFile
 * checks that its target is known.
 */
package com.evladex.enderite.neoforge.providers.assets;

import com.evladex.enderite.core.init.ModItems;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.LinkedHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {

    /**
     * Trim material key enderite:enderite_darker; only its path part reaches the texture and model
     * names below, giving e.g. trims/items/helmet_trim_enderite_darker.
     */
    public static final ResourceKey<TrimMaterial> ENDERITE = ResourceKey.create(Registries.TRIM_MATERIAL, new ResourceLocation("enderite", "enderite_darker"));
    /**
     * Ordered by ascending trim_type value, and LinkedHashMap keeps insertion order, so the
     * forEach below visits materials in this order. The loop never reads the float values; the
     * override chain in enderiteTrimmedArmorBrokenItem repeats the same materials and values by
     * hand, so a change here needs the matching change there.
     */
    private static final LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();
    static {
        trimMaterials.put(TrimMaterials.QUARTZ, 0.1F);
        trimMaterials.put(TrimMaterials.IRON, 0.2F);
        trimMaterials.put(TrimMaterials.NETHERITE, 0.3F);
        trimMaterials.put(TrimMaterials.REDSTONE, 0.4F);
        trimMaterials.put(TrimMaterials.COPPER, 0.5F);
        trimMaterials.put(TrimMaterials.GOLD, 0.6F);
        trimMaterials.put(TrimMaterials.EMERALD, 0.7F);
        // Places the enderite material between emerald at 0.7 and diamond at 0.8, so the values
        // stay ascending.
        trimMaterials.put(ENDERITE, 0.7891011F);
        trimMaterials.put(TrimMaterials.DIAMOND, 0.8F);
        trimMaterials.put(TrimMaterials.LAPIS, 0.9F);
        trimMaterials.put(TrimMaterials.AMETHYST, 1.0F);
    }

    /**
     * Passes enderite as the mod id, so modLoc and names without a namespace resolve there; the
     * helper is used to check that referenced parents, textures and models exist.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "enderite", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Items
        this.basicItem(ModItems.ENDERITE_INGOT.get());
        this.basicItem(ModItems.RAW_ENDERITE.get());
        this.basicItem(ModItems.ENDERITE_SCRAP.get());
        this.basicItem(ModItems.ENDERITE_NUGGET.get());
        this.basicItem(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get());
        this.basicItem(ModItems.ENDER_CRYSTAL_SHARD.get());
        this.basicItem(ModItems.ENDER_DUST.get());

        // Tools
        this.handHeldItem(ModItems.ENDER_PEARL_STAFF);

        // Broken Tools
        this.handHeldItemBroken(ModItems.ENDERITE_SWORD);
        this.handHeldItemBroken(ModItems.ENDERITE_PICKAXE);
        this.handHeldItemBroken(ModItems.ENDERITE_AXE);
        this.handHeldItemBroken(ModItems.ENDERITE_SHOVEL);
        this.handHeldItemBroken(ModItems.ENDERITE_HOE);

        this.gildedHandHeldItemBroken(ModItems.GILDED_ENDERITE_SWORD);
        this.gildedHandHeldItemBroken(ModItems.GILDED_ENDERITE_PICKAXE);
        this.gildedHandHeldItemBroken(ModItems.GILDED_ENDERITE_AXE);
        this.gildedHandHeldItemBroken(ModItems.GILDED_ENDERITE_SHOVEL);
        this.gildedHandHeldItemBroken(ModItems.GILDED_ENDERITE_HOE);

        // Trimmed Armor
        this.enderiteTrimmedArmorBrokenItem(ModItems.ENDERITE_HELMET, false);
        this.enderiteTrimmedArmorBrokenItem(ModItems.ENDERITE_CHESTPLATE, false);
        this.enderiteTrimmedArmorBrokenItem(ModItems.ENDERITE_ELYTRA_CHESTPLATE, false);
        this.enderiteTrimmedArmorBrokenItem(ModItems.ENDERITE_LEGGINGS, false);
        this.enderiteTrimmedArmorBrokenItem(ModItems.ENDERITE_BOOTS, false);

        // Passing true inserts gilded/ into the texture and model paths, e.g. item/gilded/<id> for
        // the base texture.
        this.enderiteTrimmedArmorBrokenItem(ModItems.GILDED_ENDERITE_HELMET, true);
        this.enderiteTrimmedArmorBrokenItem(ModItems.GILDED_ENDERITE_CHESTPLATE, true);
        this.enderiteTrimmedArmorBrokenItem(ModItems.GILDED_ENDERITE_ELYTRA_CHESTPLATE, true);
        this.enderiteTrimmedArmorBrokenItem(ModItems.GILDED_ENDERITE_LEGGINGS, true);
        this.enderiteTrimmedArmorBrokenItem(ModItems.GILDED_ENDERITE_BOOTS, true);
    }

    /**
     * Writes two models for a tool. For id enderite:enderite_sword it writes
     * item/broken/broken_enderite_sword with texture enderite:item/broken/broken_enderite_sword,
     * then item/enderite_sword with texture enderite:item/enderite_sword and an override to the
     * broken model once broken is at least 1.
     */
    public void handHeldItemBroken(RegistrySupplier<Item> item) {
        // Built first, because getExistingFile in the override below looks the broken model up
        // through the existing-file helper, which only knows about it once it has been generated.
        withExistingParent("item/broken/broken_" + item.getId().getPath(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation(item.getId().getNamespace(), "item/broken/broken_" + item.getId().getPath()));

        // A name without a slash is put under the item folder by the model provider, so this model
        // becomes item/<id>.
        withExistingParent(item.getId().getPath(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation(item.getId().getNamespace(), "item/" + item.getId().getPath()))
                .override()
                    .predicate(new ResourceLocation("broken"), 1F)
                    .model(getExistingFile(modLoc("item/broken/broken_" + item.getId().getPath())))
                .end();
    }

    /**
     * Same as handHeldItemBroken, but with gilded/ added after item/ and after item/broken/, e.g.
     * item/broken/gilded/broken_<id>.
     */
    public void gildedHandHeldItemBroken(RegistrySupplier<Item> item) {
        withExistingParent("item/broken/gilded/broken_" + item.getId().getPath(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation(item.getId().getNamespace(), "item/broken/gilded/broken_" + item.getId().getPath()));

        // The model itself stays at item/<id>; only its base texture moves to item/gilded/<id>.
        withExistingParent(item.getId().getPath(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation(item.getId().getNamespace(), "item/gilded/" + item.getId().getPath()))
                .override()
                    .predicate(new ResourceLocation("broken"), 1F)
                    .model(getExistingFile(modLoc("item/broken/gilded/broken_" + item.getId().getPath())))
                .end();
    }

    /**
     * A single handheld model with no overrides; layer0 is item/<id> in the item's own namespace.
     */
    public void handHeldItem(RegistrySupplier<Item> item) {
        withExistingParent(item.getId().getPath(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation(item.getId().getNamespace(), "item/" + item.getId().getPath()));
    }

    /**
     * For one armor piece, builds one trim model per trimMaterials entry and a broken model, then
     * the main model whose overrides choose among them.
     */
    public void enderiteTrimmedArmorBrokenItem(RegistrySupplier<Item> item, boolean isGilded) {
        // Items that are not an ArmorItem get no model from this method.
        if (!(item.get() instanceof ArmorItem armorItem)) return;

        // The slot name is used both in the trim texture path and in the trim model folder.
        String armorType = switch (armorItem.getEquipmentSlot()) {
            case HEAD -> "helmet";
            case CHEST -> "chestplate";
            case LEGS -> "leggings";
            case FEET -> "boots";
            default -> "";
        };

        // Folder segment inserted into texture and model paths; it is empty for plain pieces.
        String gilded = isGilded ? "gilded/" : "";

        trimMaterials.forEach((trimMaterial, value) -> {
            // Trim overlay texture path, e.g. trims/items/helmet_trim_quartz; the one-argument
            // ResourceLocation below puts it in the default minecraft namespace.
            String trimPath = "trims/items/" + armorType + "_trim_" + trimMaterial.location().getPath();
            // Model name, e.g. item/trim/helmet/gilded/gilded_enderite_helmet_quartz_trim for a
            // gilded helmet whose registry path is gilded_enderite_helmet; the override chain
            // below must build the same string to find it.
            String trimName = "item/trim/"+ armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(armorItem).getPath() + "_" + trimMaterial.location().getPath() + "_trim";
            var trimResLoc = new ResourceLocation(trimPath);

            // Marks the overlay texture as generated, so the layer1 texture call below accepts it
            // without a file on disk; without this its existence check would fail.
            this.existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

            // getBuilder records this model as generated, which lets getExistingFile in the main
            // model find it later; layer0 is the armor piece and layer1 is the trim drawn on top.
            getBuilder(trimName)
                    .parent(new ModelFile.UncheckedModelFile("item/generated"))
                    .texture("layer0", modLoc("item/" + gilded + BuiltInRegistries.ITEM.getKey(armorItem).getPath()))
                    .texture("layer1", trimResLoc);

            // The broken model's name and texture do not depend on the trim material, so every
            // pass targets this same model; it must exist before the broken override below refers
            // to it.
            withExistingParent("item/broken/" + gilded + "broken_" + item.getId().getPath(), new ResourceLocation("item/handheld"))
                    .texture("layer0", new ResourceLocation(item.getId().getNamespace(), "item/broken/" + gilded + "broken_" + item.getId().getPath()));
        });

        // Main model, built last because each override finds its target with getExistingFile. The
        // game applies the last override whose predicates are all met, and a predicate is met when
        // the property is at least its value. With the values ascending, trim_type 0.5 matches
        // quartz through copper, and copper, the last of those, wins. The broken override comes
        // last, so a broken piece shows the broken model whatever its trim.
        withExistingParent(item.getId().getPath(), new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation(item.getId().getNamespace(), "item/" + gilded + item.getId().getPath()))
                .override()
                    .model(getExistingFile(modLoc("item/trim/" + armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(item.get()).getPath() + "_quartz_trim")))
                    .predicate(new ResourceLocation("trim_type"), 0.1F)
                .end()

                .override()
                    .model(getExistingFile(modLoc("item/trim/" + armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(item.get()).getPath() + "_iron_trim")))
                    .predicate(new ResourceLocation("trim_type"), 0.2F)
                .end()

                .override()
                    .model(getExistingFile(modLoc("item/trim/" + armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(item.get()).getPath() + "_netherite_trim")))
                    .predicate(new ResourceLocation("trim_type"), 0.3F)
                .end()

                .override()
                    .model(getExistingFile(modLoc("item/trim/" + armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(item.get()).getPath() + "_redstone_trim")))
                    .predicate(new ResourceLocation("trim_type"), 0.4F)
                .end()

                .override()
                    .model(getExistingFile(modLoc("item/trim/" + armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(item.get()).getPath() + "_copper_trim")))
                    .predicate(new ResourceLocation("trim_type"), 0.5F)
                .end()

                .override()
                    .model(getExistingFile(modLoc("item/trim/" + armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(item.get()).getPath() + "_gold_trim")))
                    .predicate(new ResourceLocation("trim_type"), 0.6F)
                .end()

                .override()
                    .model(getExistingFile(modLoc("item/trim/" + armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(item.get()).getPath() + "_emerald_trim")))
                    .predicate(new ResourceLocation("trim_type"), 0.7F)
                .end()

                .override()
                    .model(getExistingFile(modLoc("item/trim/" + armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(item.get()).getPath() + "_enderite_darker_trim")))
                    .predicate(new ResourceLocation("trim_type"), 0.7891011F)
                .end()

                .override()
                    .model(getExistingFile(modLoc("item/trim/" + armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(item.get()).getPath() + "_diamond_trim")))
                    .predicate(new ResourceLocation("trim_type"), 0.8F)
                .end()

                .override()
                    .model(getExistingFile(modLoc("item/trim/" + armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(item.get()).getPath() + "_lapis_trim")))
                    .predicate(new ResourceLocation("trim_type"), 0.9F)
                .end()

                .override()
                    .model(getExistingFile(modLoc("item/trim/" + armorType + "/" + gilded + BuiltInRegistries.ITEM.getKey(item.get()).getPath() + "_amethyst_trim")))
                    .predicate(new ResourceLocation("trim_type"), 1F)
                .end()

                .override()
                    .predicate(new ResourceLocation("broken"), 1F)
                    .model(getExistingFile(modLoc("item/broken/" + gilded + "broken_" + BuiltInRegistries.ITEM.getKey(item.get()).getPath())))
                .end()
        ;
    }
}
