// Stand-in for Fabric Loader's start: calls the mods' entrypoints, then reports what loaded or runs datagen.
package net.fabricmc.loader.impl.launch;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.spongepowered.asm.mixin.transformer.Config;

public final class StandInMain {
    // Runs one `fabric-datagen` entrypoint into the output folder: the Fabric API datagen stand-in.
    public static BiConsumer<Object, Path> DATAGEN = (entrypoint, out) -> net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator.run(entrypoint, out);
    private static boolean booted;
    private static Throwable bootFailure;

    private StandInMain() { }

    public static synchronized void boot() {
        if (bootFailure != null) throw new IllegalStateException("The mods failed to start", bootFailure);
        if (booted) return;
        if (!StandInAgent.started()) throw new IllegalStateException("Mixin is not running: start the JVM with -javaagent:stubs/target/engraved-stubs.jar");
        try {
            FabricLoader loader = FabricLoader.getInstance();
            for (ModInitializer e : loader.getEntrypoints("main", ModInitializer.class)) e.onInitialize();
            EntityComponentFactoryRegistry components = new EntityComponentFactoryRegistry();
            for (EntityComponentInitializer e : loader.getEntrypoints("cardinal-components", EntityComponentInitializer.class)) e.registerEntityComponentFactories(components);
            for (ClientModInitializer e : loader.getEntrypoints("client", ClientModInitializer.class)) e.onInitializeClient();
            booted = true;
        } catch (Throwable t) {
            bootFailure = t;
            throw t;
        }
    }

    /** Loads every class a mixin config targets, then gives the mixins applied to each, by class. */
    public static Map<String, Set<String>> appliedMixins() throws ClassNotFoundException {
        for (Config config : StandInAgent.CONFIGS) {
            for (String target : config.getConfig().getTargets()) Class.forName(target.replace('/', '.'), false, StandInMain.class.getClassLoader());
        }
        return StandInMixinService.APPLIED;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("datagen")) {
            boot();
            if (DATAGEN == null) {
                System.err.println("No datagen runner: the Fabric API datagen stand-in did not set StandInMain.DATAGEN");
                System.exit(1);
            }
            for (Object e : FabricLoader.getInstance().getEntrypoints("fabric-datagen", Object.class)) DATAGEN.accept(e, Path.of(args[1]));
            return;
        }
        if (args.length != 0) {
            System.err.println("Usage: StandInMain [datagen <outputDir>]");
            System.exit(2);
        }
        boot();
        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) System.out.println("Mod " + mod.getId());
        appliedMixins().forEach((target, mixins) -> System.out.println("Mixins into " + target.replace('/', '.') + ": " + String.join(", ", mixins)));
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            List<String> ids = registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).map(Object::toString).toList();
            if (!ids.isEmpty()) System.out.println("Registry " + registry.key().identifier() + ": " + String.join(", ", ids));
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) System.out.println("Tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": " + tab.getDisplayItems());
    }
}
