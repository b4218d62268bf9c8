// Stand-in for Fabric Loader's launch: a Java agent that starts the real Mixin and hands it every class the JVM loads.
package net.fabricmc.loader.impl.launch;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.loader.api.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.service.*;

public final class StandInAgent {
    // Libraries and the JDK: never Mixin targets here.
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "com/llamalad7/",
        "org/objectweb/", "com/google/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/", "org/slf4j/"};
    // The mods' mixin configs (Mixin drops its own list once it has selected them).
    static final List<Config> CONFIGS = new ArrayList<>();
    static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation inst) throws Exception {
        System.setProperty("mixin.service", StandInMixinService.class.getName());
        MixinBootstrap.init();
        transformer = ((StandInMixinService) MixinService.getService()).transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
            JsonArray configs = mod.json().getAsJsonArray("mixins");
            if (configs != null) for (JsonElement e : configs) {
                Mixins.addConfiguration(e.getAsString());
                for (Config c : Mixins.getConfigs()) if (c.getName().equals(e.getAsString()) && !CONFIGS.contains(c)) {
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
        Method defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class, ProtectionDomain.class);
        defineClass.setAccessible(true);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || className == null || redefined != null || Arrays.stream(SKIP).anyMatch(className::startsWith)) return null;
                String name = className.replace('/', '.');
                try {
                    byte[] out = transformer.transformClassBytes(name, name, bytes);
                    if (out == bytes) return null;
                    // Defines the synthetic classes (e.g. @ModifyArgs' Args) that the transformed class refers to.
                    ClassReader reader = new ClassReader(out);
                    char[] buf = new char[reader.getMaxStringLength()];
                    for (int i = 1; i < reader.getItemCount(); i++) {
                        int at = reader.getItem(i);
                        if (at == 0 || out[at - 1] != 7) continue;
                        ISyntheticClassInfo info = transformer.getExtensions().getSyntheticClassRegistry().findSyntheticClass(reader.readUTF8(at, buf));
                        if (info == null || info.isLoaded()) continue;
                        byte[] made = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), info.getClassName());
                        defineClass.invoke(loader, info.getClassName(), made, 0, made.length, domain);
                    }
                    return out;
                } catch (Throwable t) {
                    // The JVM drops a transformer's exception: report it, and give bytes that fail to load rather than load unmixed.
                    System.err.println("[StandInAgent] Mixin failed on " + name + ", it will not load:");
                    t.printStackTrace();
                    return new byte[] {0};
                }
            }
        });
    }

    static boolean started() { return transformer != null; }
}
