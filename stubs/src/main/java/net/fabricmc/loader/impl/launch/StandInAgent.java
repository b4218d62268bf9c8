// Stand-in for Fabric Loader's launch: a Java agent that starts the real Mixin and hands it every class the JVM loads.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.FabricUtil;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.ISyntheticClassInfo;
import org.spongepowered.asm.service.MixinService;

public final class StandInAgent {
    // Libraries and the JDK: never Mixin targets here.
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "com/llamalad7/",
        "org/objectweb/", "com/google/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/", "org/slf4j/"};
    // The mixin configs of all mods (Mixin drops its own list once it has selected them).
    static final List<Config> CONFIGS = new ArrayList<>();
    static IMixinTransformer transformer;
    private static Method defineClass;

    private StandInAgent() { }

    public static void premain(String args, Instrumentation inst) throws Exception {
        System.setProperty("mixin.service", StandInMixinService.class.getName());
        MixinBootstrap.init();
        transformer = ((StandInMixinService) MixinService.getService()).transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
            if (!mod.json().has("mixins")) continue;
            for (JsonElement e : mod.json().getAsJsonArray("mixins")) {
                String config = e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString();
                Mixins.addConfiguration(config);
                for (Config c : Mixins.getConfigs()) {
                    if (!c.getName().equals(config) || CONFIGS.contains(c)) continue;
                    c.getConfig().decorate(FabricUtil.KEY_MOD_ID, mod.getId());
                    CONFIGS.add(c);
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // Classes Mixin generates are defined straight into the target's loader, so java.lang opens to us.
        inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(StandInAgent.class.getModule())), Set.of(), Map.of());
        defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class, ProtectionDomain.class);
        defineClass.setAccessible(true);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                return loader == null || className == null || redefined != null || skipped(className) ? null : StandInAgent.transform(loader, className, domain, bytes);
            }
        });
        System.err.println("[StandInAgent] Mixin " + MixinBootstrap.VERSION + " started, side " + MixinEnvironment.getCurrentEnvironment().getSide() + ", configs " + CONFIGS.stream().map(Config::getName).toList());
    }

    private static boolean skipped(String className) {
        for (String prefix : SKIP) if (className.startsWith(prefix)) return true;
        return false;
    }

    private static byte[] transform(ClassLoader loader, String className, ProtectionDomain domain, byte[] bytes) {
        String name = className.replace('/', '.');
        try {
            byte[] out = transformer.transformClassBytes(name, name, bytes);
            if (out == bytes) return null;
            defineGenerated(loader, domain, out);
            return out;
        } catch (Throwable t) {
            // A ClassFileTransformer's exception is dropped by the JVM, so report it and hand back bytes that
            // cannot be defined: the target then fails to load (ClassFormatError) instead of loading unmixed.
            System.err.println("[StandInAgent] Mixin failed on " + name + ", it will not load:");
            t.printStackTrace();
            return new byte[] {0};
        }
    }

    // Defines the synthetic classes (e.g. @ModifyArgs' Args) that a transformed class refers to.
    private static void defineGenerated(ClassLoader loader, ProtectionDomain domain, byte[] bytes) throws Exception {
        ClassReader reader = new ClassReader(bytes);
        char[] buf = new char[reader.getMaxStringLength()];
        for (int i = 1; i < reader.getItemCount(); i++) {
            int at = reader.getItem(i);
            if (at == 0 || bytes[at - 1] != 7) continue;
            ISyntheticClassInfo info = transformer.getExtensions().getSyntheticClassRegistry().findSyntheticClass(reader.readUTF8(at, buf));
            if (info == null || info.isLoaded()) continue;
            byte[] made = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), info.getClassName());
            defineClass.invoke(loader, info.getClassName(), made, 0, made.length, domain);
        }
    }

    static boolean started() { return transformer != null; }
}
