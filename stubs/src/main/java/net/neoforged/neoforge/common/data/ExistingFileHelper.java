// Stand-in for ExistingFileHelper.
package net.neoforged.neoforge.common.data;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
  private final Set<String> generated = new HashSet<>();

  public void trackGenerated(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) { generated.add(path(loc, packType, pathSuffix, pathPrefix)); }

  /**
   * Every minecraft location counts as present here; NeoForge looks it up in its resource packs.
   */
  public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
    String path = path(loc, packType, pathSuffix, pathPrefix);
    return loc.getNamespace().equals("minecraft") || generated.contains(path) || Thread.currentThread().getContextClassLoader().getResource(path) != null;
  }

  private static String path(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
    return packType.getDirectory() + "/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix;
  }
}
