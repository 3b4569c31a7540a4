// Stand-in for PackType.
package net.minecraft.server.packs;

public enum PackType {
  CLIENT_RESOURCES;

  public String getDirectory() { return "assets"; }
}
