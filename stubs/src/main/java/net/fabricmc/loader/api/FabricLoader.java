/*
 * Stand-in (vekil) for Fabric Loader's {@code FabricLoader}: modlar sınıf yolundaki fabric.mod.json
 * dosyalarından okunur; oyun dizini çalışma dizini, ayar dizini onun altındaki config.
 */
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class FabricLoader {
    private static final FabricLoader ORNEK = new FabricLoader();
    private List<Mod> modlar;

    private record Mod(JsonObject json) implements ModContainer, ModMetadata, Version {
        public ModMetadata getMetadata() {
            return this;
        }

        public String getId() {
            return json.get("id").getAsString();
        }

        public String getName() {
            return json.has("name") ? json.get("name").getAsString() : getId();
        }

        public Version getVersion() {
            return this;
        }

        public String getFriendlyString() {
            return json.get("version").getAsString();
        }
    }

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return ORNEK;
    }

    public Path getGameDir() {
        return Path.of("").toAbsolutePath();
    }

    public Path getConfigDir() {
        return getGameDir().resolve("config");
    }

    private synchronized List<Mod> modlar() {
        if (modlar == null) {
            modlar = new ArrayList<>();
            try {
                // Only the system class loader is scanned, duplicate ids are kept (the first
                // wins), and dependencies go unchecked, unlike Fabric Loader.
                for (URL adres : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                    try (Reader r = new InputStreamReader(adres.openStream(), StandardCharsets.UTF_8)) {
                        modlar.add(new Mod(JsonParser.parseReader(r).getAsJsonObject()));
                    }
                }
            } catch (IOException hata) {
                throw new UncheckedIOException(hata);
            }
        }
        return modlar;
    }

    public Optional<ModContainer> getModContainer(String id) {
        return modlar().stream().filter(m -> m.getId().equals(id)).map(m -> (ModContainer) m).findFirst();
    }

    /** Modların "mixins" listesindeki ayar dosyaları; yükleyicinin mixin kısmı bunları uygular. */
    public List<String> karisimAyarlari() {
        List<String> sonuc = new ArrayList<>();
        for (Mod m : modlar()) {
            if (!m.json().has("mixins")) continue;
            for (JsonElement e : m.json().getAsJsonArray("mixins")) {
                // The environment field is ignored, so every config is applied; Fabric skips
                // configs meant for the other side.
                sonuc.add(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
            }
        }
        return sonuc;
    }

    /** Her modun bu anahtardaki giriş noktası sınıflarından birer örnek. */
    public <T> List<T> getEntrypoints(String anahtar, Class<T> tur) {
        List<T> sonuc = new ArrayList<>();
        for (Mod m : modlar()) {
            JsonObject girisler = m.json().getAsJsonObject("entrypoints");
            if (girisler == null || !girisler.has(anahtar)) continue;
            for (JsonElement e : girisler.getAsJsonArray(anahtar)) {
                String sinif = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
                try {
                    // Only the no-arg constructor is used; Fabric's adapter field and
                    // Class::member notation are not supported.
                    sonuc.add(tur.cast(Class.forName(sinif).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException hata) {
                    throw new IllegalStateException("Could not create entrypoint " + sinif + " of " + m.getId(), hata);
                }
            }
        }
        return sonuc;
    }
}
