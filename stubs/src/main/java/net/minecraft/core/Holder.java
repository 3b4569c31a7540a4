// Stand-in for Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
  T value();
  String getRegisteredName();

  static <T> Holder<T> direct(T value) { return new Direct<>(value); }

  record Direct<T>(T value) implements Holder<T> {
    public String getRegisteredName() { return "[unregistered]"; }
  }

  /**
   * Always bound; Minecraft's unbound Reference throws from value().
   */
  record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
    public String getRegisteredName() { return key.location().toString(); }
  }
}
