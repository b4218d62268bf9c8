// Stand-in for Fabric Loader's Mixin service: classes and bytes from the system class loader, side CLIENT.
package net.fabricmc.loader.impl.launch;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.concurrent.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class StandInMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IMixinAuditTrail {
    /** Target class -> the mixins applied to it, as "config:mixin from mod id". */
    static final Map<String, Set<String>> APPLIED = new ConcurrentSkipListMap<>();
    static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
    IMixinTransformerFactory transformerFactory;

    @Override public String getName() { return "StandIn"; }
    @Override public boolean isValid() { return true; }
    @Override public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) transformerFactory = f; super.offer(internal); }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return this; }
    @Override public Collection<String> getPlatformAgents() { return List.of(Side.class.getName()); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
    @Override protected ILogger createLogger(String name) { return new Log(name); }
    @Override public void onApply(String className, String mixinName) { APPLIED.computeIfAbsent(className, k -> new ConcurrentSkipListSet<>()).add(mixinName); }
    @Override public void onPostProcess(String className) {}
    @Override public void onGenerate(String className, String generatorName) {}
    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
        // The transform argument is ignored and the class file is read as it sits on the
        // classpath, while Fabric Loader's service can hand back the bytes after its own
        // transformers have run.
        try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    /** The platform agent naming the side: a client, so both `mixins` and `client` lists apply. */
    public static class Side extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
        @Override public void init() {}
        /**
         * This is always the client here, while Fabric Loader names the side from the environment
         * it was launched in.
         */
        @Override public String getSideName() { return "CLIENT"; }
        @Override public Collection<IContainerHandle> getMixinContainers() { return null; }
    }

    /** Mixin's log, warnings and errors, to stderr (stdout may be a test runner's channel). */
    static class Log extends LoggerAdapterAbstract {
        Log(String id) { super(id); }
        @Override public String getType() { return "stderr"; }
        @Override public void catching(Level level, Throwable t) { log(level, "Caught", t); }
        @Override public <T extends Throwable> T throwing(T t) { log(Level.WARN, "Throwing", t); return t; }
        @Override public void log(Level level, String message, Object... params) { FormattedMessage m = new FormattedMessage(message, params); log(level, m.getMessage(), m.getThrowable()); }

        @Override
        public void log(Level level, String message, Throwable t) {
            if (level.compareTo(Level.WARN) > 0) return;
            System.err.println("[mixin/" + level + "] " + message);
            if (t != null) t.printStackTrace();
        }
    }
}
