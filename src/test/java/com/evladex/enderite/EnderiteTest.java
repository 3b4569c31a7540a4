/*
 * Checks the mod inside one JVM: the static block builds the NeoForge entry point once on a
 * private bus, filling the built-in registries that every test then reads. Mixin handlers are
 * called directly rather than woven: injector() finds each mixin listed in enderite.mixins.json
 * and its @Inject method, and the helpers below build the receiver, arguments and callback info by
 * hand. Registry state is shared, so anything a test registers stays for the rest.
 */
package com.evladex.enderite;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.enderite.common.block.EndRespawnAnchorBlock;
import com.evladex.enderite.core.init.*;
import com.evladex.enderite.core.util.tags.*;
import com.evladex.enderite.mixin.*;
import com.evladex.enderite.neoforge.EnderiteNeoForge;
import com.evladex.enderite.neoforge.providers.assets.ModItemModelProvider;
import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Container;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.armortrim.*;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.*;

public class EnderiteTest {
  /**
   * A bus of its own, so the gatherData listener added by the entry point is reached by posting to
   * it in the data test.
   */
  static final IEventBus MOD_BUS = BusBuilder.builder().build();
  static final BlockPos ANCHOR = new BlockPos(0, 64, 0);
  /**
   * Test enchantments capped at levels 5, 3 and 1; the smithing expectations depend on these caps.
   */
  static final Enchantment SHARPNESS = enchantment(5), UNBREAKING = enchantment(3), MENDING = enchantment(1);

  static {
    // Runs once per class load; a second construction would re-add the same ids and throw on the
    // duplicate key.
    new EnderiteNeoForge(MOD_BUS);
  }

  @Test
  void startRegistersTheBlocksItemsAndEnchantment() {
    assertEquals(EquipmentSlot.HEAD, ((ArmorItem) BuiltInRegistries.ITEM.get(new ResourceLocation("enderite", "enderite_helmet"))).getEquipmentSlot());
    assertInstanceOf(EndRespawnAnchorBlock.class, BuiltInRegistries.BLOCK.get(new ResourceLocation("enderite", "end_respawn_anchor")));
    assertEquals(3, BuiltInRegistries.ENCHANTMENT.get(new ResourceLocation("enderite", "void_floating")).getMaxLevel());
  }

  @Test
  void tagKeysComeOutInTheirNamespacesAndRegistries() {
    // Keys are written out in full, so a change of namespace or registry in the tag classes fails
    // here; the four cover the mod's, another mod's, the vanilla and the common namespace.
    assertEquals(TagKey.create(Registries.ITEM, new ResourceLocation("enderite:enderite_items")), ModItemTags.ENDERITE_ITEMS);
    assertEquals(TagKey.create(Registries.ITEM, new ResourceLocation("quark:big_harvesting_hoes")), ModItemTags.BIG_HARVESTING_HOES);
    assertEquals(TagKey.create(Registries.BLOCK, new ResourceLocation("minecraft:end_stones")), ModBlockTags.END_STONES);
    assertEquals(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("c:ender")), ModEntityTags.ENDER);
  }

  @Test
  void dataRunWritesTheItemModels(@TempDir Path out) throws Exception {
    DataGenerator generator = new DataGenerator(out);
    // gatherData keeps the model provider only when includeClient() is true, so models appear only
    // if this event carries that flag.
    MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
    generator.run();
    JsonArray overrides = model(out, "enderite_helmet").getAsJsonArray("overrides");
    // Twelve overrides: the loop compares indexes 0 to 10 pairwise (i from 1 to 10), so the first
    // eleven must rise strictly in trim_type, and index 11 is the broken one.
    assertEquals(12, overrides.size());
    for (int i = 1; i < 11; i++) {
      assertTrue(trimType(overrides.get(i - 1)) < trimType(overrides.get(i)));
    }
    assertEquals("{\"minecraft:trim_type\":0.7891011}", overrides.get(7).getAsJsonObject().get("predicate").toString());
    // The broken override sits after every trim override and points to the broken_-prefixed model
    // under item/broken.
    assertEquals("{\"predicate\":{\"minecraft:broken\":1.0},\"model\":\"enderite:item/broken/broken_enderite_helmet\"}", overrides.get(11).toString());
    assertEquals("enderite:item/gilded/gilded_enderite_boots", model(out, "gilded_enderite_boots").getAsJsonObject("textures").get("layer0").getAsString());
    assertEquals("enderite:item/broken/broken_enderite_axe", model(out, "enderite_axe").getAsJsonArray("overrides").get(0).getAsJsonObject().get("model").getAsString());

    ModItemModelProvider provider = new ModItemModelProvider(new PackOutput(out), new ExistingFileHelper());
    assertThrows(IllegalArgumentException.class, () -> provider.handHeldItemBroken(ModItems.ENDER_DUST));
  }

  @Test
  void smithingMergesTheEnchantmentsOfBaseAndAddition() throws Exception {
    // Equal levels rise by one (SHARPNESS 3 and 3 give 4), unequal ones keep the higher
    // (UNBREAKING 2 and 3 give 3), and one found only on the addition carries over (MENDING 1).
    assertEquals(Map.of(SHARPNESS, 4, UNBREAKING, 3, MENDING, 1), smith(enchanted(SHARPNESS, 3, UNBREAKING, 2), enchanted(SHARPNESS, 3, UNBREAKING, 3, MENDING, 1)));
    // Equal levels already at the cap stay there: SHARPNESS 5 and 5 give 5, not 6.
    assertEquals(Map.of(SHARPNESS, 5, MENDING, 1), smith(enchanted(SHARPNESS, 5, MENDING, 1), enchanted(SHARPNESS, 5, MENDING, 1)));
    assertEquals(Map.of(UNBREAKING, 2), smith(enchanted(UNBREAKING, 2), ItemStack.EMPTY));
  }

  @Test
  void endAnchorGivesTheSpotBesideItAndSpendsACharge() throws Exception {
    ServerLevel end = anchorLevel(Level.END, 2, true);
    // The floor is at (1,63,0), so the spot is the block above it, centred: 1 + 0.5, 64, 0 + 0.5.
    assertEquals(Optional.of(new Vec3(1.5, 64, 0.5)), respawn(end, false).getReturnValue());
    assertEquals(1, charge(end));
    // With keepCharge true the charge stays at 1, while the first respawn, with false, took it
    // from 2 to 1.
    respawn(end, true);
    assertEquals(1, charge(end));
    // Outside the End, or with zero charge, the handler must not cancel, so the target method's
    // own lookup runs.
    assertFalse(respawn(anchorLevel(Level.OVERWORLD, 2, true), false).isCancelled());
    assertFalse(respawn(anchorLevel(Level.END, 0, true), false).isCancelled());
    ServerLevel noFloor = anchorLevel(Level.END, 2, false);
    // With no floor there is no spot: the result is empty and the charge stays at 2.
    assertEquals(Optional.empty(), respawn(noFloor, false).getReturnValue());
    assertEquals(2, charge(noFloor));
  }

  @Test
  void enderiteItemsAndVoidFloatingKeepAnItemAboveTheVoid() throws Exception {
    Entity ingot = drop(new ItemStack(ModItems.ENDERITE_INGOT.get()));
    assertFalse(ingot.isRemoved());
    assertTrue(ingot.getY() == 4 && ingot.hasGlowingTag() && ingot.isNoGravity());
    assertEquals(new Vec3(0, 0, 0), ingot.getDeltaMovement());
    // ENDER_DUST, a mod item too, is removed, so not every enderite item floats.
    assertTrue(drop(new ItemStack(ModItems.ENDER_DUST.get())).isRemoved());
    assertFalse(drop(enchanted(ModEnchantments.VOID_FLOATING.get(), 3)).isRemoved());

    // Registers minecraft:netherite_helmet into the shared registry; running this again in the
    // same JVM would throw on the duplicate id.
    Item plainHelmet = Registry.register(BuiltInRegistries.ITEM, new ResourceLocation("netherite_helmet"), new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.HELMET, new Item.Properties()));
    ItemStack trimmed = new ItemStack(plainHelmet);
    trimmed.set(DataComponents.TRIM, new ArmorTrim(new Holder.Reference<>(ResourceKey.create(Registries.TRIM_MATERIAL, new ResourceLocation("enderite", "enderite")), new TrimMaterial())));
    int floated = 0;
    // 300 drops of one trimmed stack; at one in three about 100 should float, and the bounds 51 to
    // 149 leave room for chance.
    for (int i = 0; i < 300; i++) {
      floated += drop(trimmed).isRemoved() ? 0 : 1;
    }
    assertTrue(floated > 50 && floated < 150, "one in three should float, " + floated + " of 300 did");
  }

  /** Finds the mixin in enderite.mixins.json as Mixin does, and its injector. */
  static Method injector(String mixin) throws Exception {
    JsonObject config = JsonParser.parseReader(new InputStreamReader(EnderiteTest.class.getResourceAsStream("/enderite.mixins.json"))).getAsJsonObject();
    assertTrue(config.getAsJsonArray("mixins").contains(new JsonPrimitive(mixin)), mixin + " is not in enderite.mixins.json");
    // The class name is the config's package plus a dot plus the mixin name; getDeclaredMethods
    // has no fixed order, so each mixin tested here should declare just one @Inject method.
    Method handler = Arrays.stream(Class.forName(config.get("package").getAsString() + "." + mixin).getDeclaredMethods())
        .filter(method -> method.isAnnotationPresent(Inject.class)).findFirst().orElseThrow();
    handler.setAccessible(true);
    return handler;
  }

  /** An item entity as the mixin is woven into it. */
  private static Entity drop(ItemStack item) throws Exception {
    // The mixin class is instantiated through an anonymous subclass whose getItem returns the
    // given stack, with a fresh End level per drop.
    Entity entity = new VoidFloatingMixin(EntityType.ITEM, new ServerLevel(Level.END)) {
      public ItemStack getItem() {
        return item;
      }
    };
    entity.setPos(0, -65, 0);
    entity.setDeltaMovement(0, -1, 0);
    // tick() runs first, so the handler sees the entity as that tick left it.
    entity.tick();
    injector("VoidFloatingMixin").invoke(entity, new CallbackInfo("tick", false));
    return entity;
  }

  /**
   * With floor set, end stone goes at ANCHOR offset (1,-1,0), i.e. (1,63,0), the block under the
   * expected spot.
   */
  private static ServerLevel anchorLevel(ResourceKey<Level> dimension, int charge, boolean floor) {
    ServerLevel level = new ServerLevel(dimension);
    level.setBlock(ANCHOR, ModBlocks.END_RESPAWN_ANCHOR.get().defaultBlockState().setValue(EndRespawnAnchorBlock.CHARGE, charge), 3);
    if (floor) level.setBlock(ANCHOR.offset(1, -1, 0), Blocks.END_STONE.defaultBlockState(), 3);
    return level;
  }

  private static CallbackInfoReturnable<Optional<Vec3>> respawn(ServerLevel level, boolean keepCharge) throws Exception {
    // Cancellable, because setting a return value cancels the info; callers read isCancelled to
    // see whether the handler took over.
    CallbackInfoReturnable<Optional<Vec3>> info = new CallbackInfoReturnable<>("findRespawnPositionAndUseSpawnBlock", true);
    // The null receiver means the handler is static; the float and first boolean are fixed at 0
    // and false, and keepCharge is the last argument.
    injector("EndRespawnAnchorMixin").invoke(null, level, ANCHOR, 0F, false, keepCharge, info);
    return info;
  }

  private static int charge(ServerLevel level) {
    return level.getBlockState(ANCHOR).getValue(EndRespawnAnchorBlock.CHARGE);
  }

  private static Map<Enchantment, Integer> smith(ItemStack base, ItemStack addition) throws Exception {
    Container container = slot -> slot == 1 ? base : slot == 2 ? addition : ItemStack.EMPTY;
    // The recipe's own assemble output becomes the handler's starting return value, and the result
    // is read back from that info.
    ItemStack output = new SmithingTransformRecipe(new ItemStack(ModItems.GILDED_ENDERITE_SWORD.get())).assemble(container, null);
    CallbackInfoReturnable<ItemStack> info = new CallbackInfoReturnable<>("assemble", false, output);
    injector("SmithingTransformRecipeMixin").invoke(new SmithingTransformRecipeMixin() {}, container, null, info);
    return EnchantmentHelper.getEnchantmentsForCrafting(info.getReturnValue()).enchantments();
  }

  /**
   * Takes enchantment and level pairs, e.g. (SHARPNESS, 3, UNBREAKING, 2), always on an
   * ENDERITE_SWORD; an odd count throws ArrayIndexOutOfBoundsException.
   */
  private static ItemStack enchanted(Object... levels) {
    ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
    for (int i = 0; i < levels.length; i += 2) {
      enchantments.set((Enchantment) levels[i], (int) levels[i + 1]);
    }
    ItemStack stack = new ItemStack(ModItems.ENDERITE_SWORD.get());
    EnchantmentHelper.setEnchantments(stack, enchantments.toImmutable());
    return stack;
  }

  private static Enchantment enchantment(int maxLevel) {
    return new Enchantment(Enchantment.definition(null, 1, maxLevel, null, null, 1));
  }

  private static JsonObject model(Path out, String name) throws Exception {
    return JsonParser.parseString(Files.readString(out.resolve("assets/enderite/models/item/" + name + ".json"))).getAsJsonObject();
  }

  private static float trimType(JsonElement override) {
    // Throws on an override without a trim_type predicate, such as the broken one, which is why
    // the loop stops before index 11.
    return override.getAsJsonObject().getAsJsonObject("predicate").get("minecraft:trim_type").getAsFloat();
  }
}
