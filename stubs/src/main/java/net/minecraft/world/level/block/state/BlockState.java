// Stand-in for BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
  public boolean isAir() { return getBlock == Blocks.AIR; }

  /**
   * An absent property gives null here; Minecraft throws.
   */
  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }

  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
    changed.put(property, value);
    return new BlockState(getBlock, changed);
  }
}
