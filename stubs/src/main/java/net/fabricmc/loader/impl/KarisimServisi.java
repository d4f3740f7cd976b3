/*
 * Stand-in (vekil) for Fabric Loader's mixin service: sınıf baytları sistem sınıf yükleyicisinin
 * kaynaklarından okunur, sınıf tanımlanmaz.
 */
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterJava;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class KarisimServisi extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    IMixinTransformerFactory fabrika() {
        return getInternal(IMixinTransformerFactory.class);
    }

    private static ClassLoader yukleyici() {
        return ClassLoader.getSystemClassLoader();
    }

    @Override public String getName() { return "GarteTorKarisim"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String ad) { return yukleyici().getResourceAsStream(ad); }
    @Override protected ILogger createLogger(String ad) { return new LoggerAdapterJava(ad); }

    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String ad) throws ClassNotFoundException { return Class.forName(ad, true, yukleyici()); }
    @Override public Class<?> findClass(String ad, boolean baslat) throws ClassNotFoundException { return Class.forName(ad, baslat, yukleyici()); }
    @Override public Class<?> findAgentClass(String ad, boolean baslat) throws ClassNotFoundException { return Class.forName(ad, baslat, yukleyici()); }

    @Override
    public ClassNode getClassNode(String ad) throws ClassNotFoundException, IOException {
        return getClassNode(ad, true, 0);
    }

    @Override
    public ClassNode getClassNode(String ad, boolean donustur) throws ClassNotFoundException, IOException {
        return getClassNode(ad, donustur, 0);
    }

    @Override
    public ClassNode getClassNode(String ad, boolean donustur, int bayraklar) throws ClassNotFoundException, IOException {
        // Bytes always come raw from the system class loader's resources and donustur is unused,
        // whereas Fabric's service asks its launcher, passing that flag on.
        try (InputStream akis = yukleyici().getResourceAsStream(ad.replace('.', '/') + ".class")) {
            if (akis == null) throw new ClassNotFoundException(ad);
            ClassNode dugum = new ClassNode();
            new ClassReader(akis.readAllBytes()).accept(dugum, bayraklar);
            return dugum;
        }
    }
}
