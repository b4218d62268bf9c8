// Stand-in for Fabric Loader's start: calls the mods' entrypoints, then reports what loaded or runs datagen.
package net.fabricmc.loader.impl.launch;

import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import org.ladysnake.cca.api.v3.entity.*;
import org.spongepowered.asm.mixin.transformer.Config;

public final class StandInMain {
    private static boolean booted;
    private static Throwable bootFailure;

    public static synchronized void boot() {
        if (bootFailure != null) throw new IllegalStateException("The mods failed to start", bootFailure);
        if (booted) return;
        if (!StandInAgent.started()) throw new IllegalStateException("Mixin is not running: start the JVM with -javaagent:stubs/target/engraved-stubs.jar");
        try {
            FabricLoader loader = FabricLoader.getInstance();
            // The first entrypoint that throws stops the rest here, while Fabric Loader calls
            // every entrypoint of a kind and then throws the failures it gathered.
            loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            EntityComponentFactoryRegistry components = new EntityComponentFactoryRegistry();
            loader.getEntrypoints("cardinal-components", EntityComponentInitializer.class).forEach(e -> e.registerEntityComponentFactories(components));
            loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
            booted = true;
        } catch (Throwable t) {
            bootFailure = t;
            throw t;
        }
    }

    /** Loads every class a mixin config targets, then gives the mixins applied to each, by class. */
    public static Map<String, Set<String>> appliedMixins() throws ClassNotFoundException {
        for (Config c : StandInAgent.CONFIGS) for (String target : c.getConfig().getTargets()) Class.forName(target.replace('/', '.'), false, StandInMain.class.getClassLoader());
        return StandInMixinService.APPLIED;
    }

    /** No arguments: boots and reports the mods, mixins, registry entries and tabs; `datagen <outputDir>`: runs datagen. */
    public static void main(String[] args) throws Exception {
        boot();
        Collection<ModContainer> mods = FabricLoader.getInstance().getAllMods();
        if (args.length == 2 && args[0].equals("datagen")) {
            for (ModContainer mod : mods) FabricDataGenerator.run(mod, Path.of(args[1]));
            return;
        }
        mods.forEach(mod -> System.out.println("Mod " + mod.getId()));
        appliedMixins().forEach((target, mixins) -> System.out.println("Mixins into " + target.replace('/', '.') + ": " + String.join(", ", mixins)));
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            List<String> ids = registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).map(Object::toString).toList();
            if (!ids.isEmpty()) System.out.println("Registry " + registry.key().identifier() + ": " + String.join(", ", ids));
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) System.out.println("Tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem() + ": " + tab.getDisplayItems());
    }
}
