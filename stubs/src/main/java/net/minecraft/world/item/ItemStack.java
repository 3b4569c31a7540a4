// Stand-in for ItemStack.
package net.minecraft.world.item;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null);
  private final Item item;
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();

  public ItemStack(Item item) { this.item = item; }
  public boolean isEmpty() { return item == null; }
  public Item getItem() { return item; }

  /**
   * Reads the tag's JSON from the classpath on each call and matches only plain item ids, whereas
   * Minecraft checks the item's bound tags, including nested ones.
   */
  public boolean is(TagKey<Item> tag) {
    String path = "data/" + tag.location().getNamespace() + "/tags/items/" + tag.location().getPath() + ".json";
    try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
      return in != null && !isEmpty() && JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")
          .contains(new JsonPrimitive(BuiltInRegistries.ITEM.getKey(item).toString()));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }

  @SuppressWarnings("unchecked")
  public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }

  public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
    T value = get(type);
    return value != null ? value : defaultValue;
  }

  public ItemStack transmuteCopy(Item item) {
    if (isEmpty()) return EMPTY;
    ItemStack copy = new ItemStack(item);
    copy.components.putAll(components);
    return copy;
  }
}
