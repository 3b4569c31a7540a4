// Stand-in for FML's mod loading: builds the mod bus, constructs the @Mod class, prints the registries or, with --data DIR, runs data generation.
package net.neoforged.fml;

import java.nio.file.Path;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class ModLoader {
  public static void main(String[] args) throws Exception {
    Class<?> modClass = Class.forName(args[0]);
    IEventBus modBus = BusBuilder.builder().build();
    System.out.println("Constructing mod " + modClass.getAnnotation(Mod.class).value());
    modClass.getConstructor(IEventBus.class).newInstance(modBus);
    if (args.length > 2 && args[1].equals("--data")) {
      DataGenerator generator = new DataGenerator(Path.of(args[2]));
      // Client data is always included, with no command-line flag as in NeoForge.
      modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
      generator.run();
      System.out.println("Data written to " + args[2]);
      return;
    }
    for (ResourceLocation registry : BuiltInRegistries.REGISTRY.keySet()) {
      BuiltInRegistries.REGISTRY.get(registry).keySet().forEach(entry -> System.out.println(registry + " " + entry));
    }
  }
}
