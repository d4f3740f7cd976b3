/*
 * Stand-in (vekil) for Fabric Loader's mixin part, as a java agent: sınıf yolundaki her
 * fabric.mod.json'ın andığı mixin ayarlarını sponge-mixin ile, sınıflar yüklenirken uygular.
 */
package net.fabricmc.loader.impl;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class KarisimAjani {
    /** Dönüştürürken yakalanan hatalar; JVM bunları yutar, testler boş olduğuna bakar. */
    public static final List<Throwable> HATALAR = new CopyOnWriteArrayList<>();
    private static final String[] ATLA = {"java/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/asm/", "com/google/", "net/fabricmc/loader/impl/"};

    private KarisimAjani() {
    }

    public static void premain(String secenekler, Instrumentation araclar) throws Exception {
        System.setProperty("mixin.service", KarisimServisi.class.getName());
        MixinBootstrap.init();
        FabricLoader.getInstance().karisimAyarlari().forEach(Mixins::addConfiguration);
        // The side is always CLIENT here, whereas Fabric Loader sets it from the running
        // environment.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method evre = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        evre.setAccessible(true);
        evre.invoke(null, MixinEnvironment.Phase.INIT);
        evre.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer donusturucu = ((KarisimServisi) MixinService.getService()).fabrika().createTransformer();

        araclar.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader y, String ad, Class<?> sinif, ProtectionDomain alan, byte[] baytlar) {
                if (ad == null || sinif != null) return null;
                for (String onek : ATLA) if (ad.startsWith(onek)) return null;
                try {
                    String noktali = ad.replace('/', '.');
                    byte[] sonuc = donusturucu.transformClassBytes(noktali, noktali, baytlar);
                    return sonuc == baytlar ? null : sonuc;
                } catch (Throwable hata) {
                    System.err.println("[KarisimAjani] " + ad + " donusturulemedi");
                    hata.printStackTrace();
                    // A failure returns null, so the class loads without its mixins and only
                    // HATALAR records it; under Fabric Loader such an error fails the class load.
                    HATALAR.add(hata);
                    return null;
                }
            }
        });
    }
}
