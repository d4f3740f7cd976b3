/*
 * Loads and saves the client settings as one pretty-printed JSON file, gartetor.json, in the
 * Fabric config directory. yukle passes the cosmetics string to Secimler and gives each module in
 * Modules.hepsi() its own object under "moduller", keyed by the module's id. kaydet builds the
 * same layout from Kozmetikler.secimYazisi() and each module's kaydet, and adds "surum" set to 1.
 * The two methods share only the path from dosya().
 */
package xyz.gartetor.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import xyz.gartetor.client.kozmetik.Kozmetikler;
import xyz.gartetor.client.kozmetik.Secimler;
import xyz.gartetor.client.module.Module;
import xyz.gartetor.client.module.Modules;

/**
 * Tüm seçenekleri tek JSON dosyasında (gartetor.json) tutar.
 *
 * Okuma başarısız olursa hata yalnızca yazdırılıyor; dosya yoksa hiçbir şey
 * yüklenmiyor.
 */
public final class Config {

  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

  private static Path dosya() {
    return FabricLoader.getInstance().getConfigDir().resolve("gartetor.json");
  }

  private Config() {}

  public static void yukle() {
    Path yol = dosya();
    // With no file, every setting keeps its in-memory value.
    if (!Files.exists(yol)) {
      return;
    }
    try (Reader r = Files.newBufferedReader(yol, StandardCharsets.UTF_8)) {
      JsonElement kok = JsonParser.parseReader(r);
      // A top-level array or primitive is ignored without any message.
      if (!kok.isJsonObject()) {
        return;
      }
      JsonObject o = kok.getAsJsonObject();

      // "kozmetikler" asıl anahtar, "pelerin" eski anahtar.
      // Önce yeni anahtar, yoksa eski.
      if (o.has("kozmetikler") && !o.get("kozmetikler").isJsonNull()) {
        // If the value is not a primitive, getAsString throws and the catch below ends the load,
        // so module settings are skipped as well.
        Secimler.oku(o.get("kozmetikler").getAsString());
      } else if (o.has("pelerin") && !o.get("pelerin").isJsonNull()) {
        Secimler.oku(o.get("pelerin").getAsString());
      }

      JsonObject moduller = o.getAsJsonObject("moduller");
      // By this point the cosmetics have already been loaded; only the module settings keep their
      // current values.
      if (moduller == null) return;

      for (Module m : Modules.hepsi()) {
        JsonElement e = moduller.get(m.id);
        // A module that has no entry, or whose entry is not an object, keeps its current settings.
        if (e != null && e.isJsonObject()) {
          m.yukle(e.getAsJsonObject());
        }
      }
    } catch (IOException | RuntimeException hata) {
      // Bozuk dosya oyunu açılışta düşürmesin.
      System.err.println("[GarteTor] Ayarlar okunamadı: " + hata);
    }
  }

  public static void kaydet() {
    JsonObject moduller = new JsonObject();
    for (Module m : Modules.hepsi()) {
      JsonObject o = new JsonObject();
      m.kaydet(o);
      moduller.add(m.id, o);
    }

    JsonObject kok = new JsonObject();
    kok.addProperty("surum", 1);
    kok.addProperty("kozmetikler", Kozmetikler.secimYazisi());
    kok.add("moduller", moduller);

    Path yol = dosya();
    try {
      // Creates the config directory if it is missing, so the writer can open the file.
      Files.createDirectories(yol.getParent());
      try (Writer w = Files.newBufferedWriter(yol, StandardCharsets.UTF_8)) {
        GSON.toJson(kok, w);
      }
    } catch (IOException hata) {
      // An IOException is only printed here, so callers never see it.
      System.err.println("[GarteTor] Ayarlar kaydedilemedi: " + hata);
    }
  }
}
