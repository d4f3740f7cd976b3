/*
 * Client entry point: it registers three key bindings, loads the config, sets up networking and
 * cosmetics, and hooks the end-of-tick, HUD render and screen-init events. On joining a server it
 * sends an identity packet and the cape selection and resets Durum. It also arms two tick
 * countdowns that later send login and skin commands read from files in the game directory. Each
 * tick drains menu key presses, advances those countdowns and then runs the module handlers in a
 * fixed order; tamParlaklik and yakinlastirma keep the option value they overwrote so it can be
 * put back when they turn off. The pause screen gets two extra buttons, a player preview panel and
 * a colour-cycling banner drawn after the screen renders.
 */
package xyz.gartetor.client;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1007;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

import xyz.gartetor.client.ag.IstemciPaketi;
import xyz.gartetor.client.ag.PelerinListesiPaketi;
import xyz.gartetor.client.ag.PelerinSecimPaketi;
import xyz.gartetor.client.config.Config;
import xyz.gartetor.client.gui.KozmetikEkrani;
import xyz.gartetor.client.gui.OzellestirmeEkrani;
import xyz.gartetor.client.gui.Tema;
import xyz.gartetor.client.kozmetik.KozmetikOzelligi;
import xyz.gartetor.client.kozmetik.Kozmetikler;
import xyz.gartetor.client.kozmetik.Parca;
import xyz.gartetor.client.kozmetik.Parcaciklar;
import xyz.gartetor.client.kozmetik.Parcalar;
import xyz.gartetor.client.kozmetik.Secimler;
import xyz.gartetor.client.kozmetik.Yuva;
import xyz.gartetor.client.mixin.GameRendererInvoker;
import xyz.gartetor.client.mixin.SimpleOptionAccessor;
import xyz.gartetor.client.module.HudModule;
import xyz.gartetor.client.module.Modules;

public class PengusClient implements ClientModInitializer {
    /**
     * Category key shared by every binding that kaydet registers.
     */
    public static final String KATEGORI = "key.categories.gartetor";

    /**
     * Static so other classes can read the bindings; they are assigned in onInitializeClient and
     * stay null before it runs.
     */
    public static class_304 tusMenu;
    public static class_304 tusYakinlastirma;
    public static class_304 tusSerbestGorus;

    // Tam parlaklık ve yakınlaştırmanın değiştirdiği ayarların eski değerleri.
    private Double eskiGama = null;
    /**
     * Null means nothing is held; a non-null value means the option is currently overwritten and
     * must be restored.
     */
    private Double eskiHassasiyet = null;
    // Hareket bulanıklığı shader'ının şu an yüklü olup olmadığı.
    private boolean bulaniklikAcikti = false;
    // Vuruş kutularının en son modüle göre ayarlanan hali.
    private boolean vurusKutulariAcikti = false;
    // Serbest görüş bir önceki tick'te basılı mıydı (geçiş kenarı için).
    private boolean serbestGorusOncekiDurum = false;
    // Katılımdan sonra skin/giriş komutlarına kalan tick sayısı.
    private int skinGeriSayim = 0;
    /**
     * Zero means idle; tick counts a positive value down and acts on the tick it reaches zero.
     */
    private int girisGeriSayim = 0;

    @Override
    public void onInitializeClient() {
        // Default keys only; each binding is registered through kaydet under KATEGORI.
        tusMenu = kaydet("key.gartetor.menu", GLFW.GLFW_KEY_RIGHT_SHIFT);
        tusYakinlastirma = kaydet("key.gartetor.yakinlastirma", GLFW.GLFW_KEY_C);
        tusSerbestGorus = kaydet("key.gartetor.serbest_gorus", GLFW.GLFW_KEY_LEFT_ALT);

        Config.yukle();
        agiKur();
        Kozmetikler.baslat();
        kozmetikCiziciyiKur();

        ClientTickEvents.END_CLIENT_TICK.register(this::tick);
        HudRenderCallback.EVENT.register(this::hudCiz);

        // Fires for every screen that finishes init, but only the pause screen (class_433) is
        // extended; the render hook is attached to that screen instance.
        ScreenEvents.AFTER_INIT.register((mc, ekran, g, y) -> {
            if (ekran instanceof class_433) {
                escButonuEkle(ekran);
                // İndirim banneri önizlemeden sonra, onun üzerine çizilir.
                ScreenEvents.afterRender(ekran).register((e, ctx, fareX, fareY, delta) -> {
                    escOnizlemeCiz(e, ctx, fareX, fareY);
                    escIndirimBanneriCiz(e, ctx);
                });
            }
        });
    }

    /** Oyuncu çizicilerine kozmetik özelliğini ekler. */
    private void kozmetikCiziciyiKur() {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register(
                (tur, cizici, yardimci, baglam) -> {
                    // Only player renderers (class_1007) get the cosmetic feature; other
                    // living-entity renderers are left untouched.
                    if (cizici instanceof class_1007 oyuncuCizici) {
                        yardimci.register(new KozmetikOzelligi(oyuncuCizici));
                    }
                }
        );
    }

    /**
     * Android (Pojav vb.) tespiti: `POJAV_NATIVEDIR` ortam değişkeni ya da
     * `/system/build.prop` dosyası varsa Android sayılır.
     */
    private static boolean androidMi() {
        // Either test alone is enough; with short-circuit evaluation the file check runs only when
        // the variable is absent.
        return System.getenv("POJAV_NATIVEDIR") != null
                || Files.exists(Path.of("/system/build.prop"));
    }

    /** Paket türlerini kaydeder; katılımda kimlik ve pelerin seçimini yollar. */
    private void agiKur() {
        // The payload types have to be registered before the receiver below and the sends in the
        // join handler use them.
        PayloadTypeRegistry.playC2S().register(IstemciPaketi.ID, IstemciPaketi.CODEC);
        PayloadTypeRegistry.playC2S().register(PelerinSecimPaketi.ID, PelerinSecimPaketi.CODEC);
        PayloadTypeRegistry.playS2C().register(PelerinListesiPaketi.ID, PelerinListesiPaketi.CODEC);

        // The receiver does not apply the list itself; execute hands the update to the client
        // thread.
        ClientPlayNetworking.registerGlobalReceiver(PelerinListesiPaketi.ID, (paket, baglam) ->
                baglam.client().execute(() -> Kozmetikler.secimleriAyarla(paket.secimler())));

        ClientPlayConnectionEvents.JOIN.register((handler, gonderici, mc) -> {
            // Falls back to "bilinmiyor" when no mod with that id is loaded.
            String surum = FabricLoader.getInstance().getModContainer("gartetor-serverlock")
                    .map(m -> m.getMetadata().getVersion().getFriendlyString())
                    .orElse("bilinmiyor");

            // Android istemcileri sürüm yazısında işaretlenir.
            if (androidMi()) {
                // A version string v is sent as v followed by "|android".
                surum = surum + "|android";
            }
            try {
                // Send failures are caught and logged so the reset, cape selection and countdowns
                // below still run.
                gonderici.sendPacket(new IstemciPaketi(surum));
            } catch (RuntimeException hata) {
                System.err.println("[GarteTor] Kimlik paketi gonderilemedi: " + hata);
            }

            // Önceki sunucudan kalan seçimleri temizle.
            Kozmetikler.secimleriAyarla(Map.of());
            // Clears clicks, combo and TPS so measurements from the previous server are not
            // carried over.
            Durum.sifirla();

            try {
                gonderici.sendPacket(new PelerinSecimPaketi(Kozmetikler.secimYazisi()));
            } catch (RuntimeException hata) {
                System.err.println("[GarteTor] Pelerin secimi gonderilemedi: " + hata);
            }

            // Dosyalar varsa skin ve giriş komutları birkaç saniye sonra gönderilir.
            if (Files.exists(skinDosyasi())) {
                // At 20 ticks per second 140 ticks is about 7 seconds and 40 about 2, so the login
                // command goes before the skin command.
                skinGeriSayim = 140;
            }
            if (Files.exists(girisDosyasi())) {
                girisGeriSayim = 40;
            }
        });
    }

    /**
     * Resends the cape selection outside the join handler; it does nothing when method_1562
     * returns null.
     */
    public static void pelerinSeciminiYolla() {
        class_310 mc = class_310.method_1551();
        if (mc.method_1562() == null) return;
        try {
            // Failures are logged rather than thrown so the caller is not interrupted.
            ClientPlayNetworking.send(new PelerinSecimPaketi(Kozmetikler.secimYazisi()));
        } catch (RuntimeException hata) {
            System.err.println("[GarteTor] Pelerin secimi gonderilemedi: " + hata);
        }
    }

    // --- /authme girişi -----------------------------------------------------
    // Oyun dizininde authme.txt varsa katılımdan sonra
    // `register <şifre> <şifre>` ya da `login <şifre>` komutu yollanır;
    // yalnız GarteTor kanalını duyuran sunucuya. Dosya silinmez.

    private static Path girisDosyasi() {
        // Resolved against the game directory on each call; the file is only read, never deleted
        // here.
        return FabricLoader.getInstance().getGameDir().resolve("authme.txt");
    }

    /** Katılımdan ~2 saniye (40 tick) sonra çağrılır. */
    private void girisYap(class_310 mc) {
        // If either check fails when the countdown ends, nothing is sent and the countdown is not
        // rearmed, so login is skipped for this join.
        if (mc.field_1724 == null || mc.method_1562() == null) return;
        // Şifre, modun kanalını almayan başka bir sunucuya verilmez.
        if (!ClientPlayNetworking.canSend(IstemciPaketi.ID)) return;
        try {
            // The file is read fresh at send time; strip drops surrounding whitespace, including a
            // trailing newline.
            String satir = Files.readString(girisDosyasi(), StandardCharsets.UTF_8).strip();
            // İlk boşluğa göre ikiye böl — şifre boşluk içerebilir.
            String[] parca = satir.split("\\s+", 2);
            // A single word such as "login" gives one part and sends nothing; "login a b" gives
            // komut "login" and sifre "a b".
            if (parca.length != 2) {
                return;
            }
            String komut = parca[0];
            String sifre = parca[1];
            // "register" repeats the password as its confirmation, e.g. password pw gives
            // "register pw pw"; any other first word is ignored.
            if (komut.equals("register")) {
                mc.method_1562().method_45730(
                        "register " + sifre + " " + sifre);
            } else if (komut.equals("login")) {
                mc.method_1562().method_45730("login " + sifre);
            }
        } catch (IOException hata) {
            // A read failure is only logged and the file is left in place.
            System.err.println("[GarteTor] Giris dosyasi okunamadi: " + hata);
        }
    }

    // --- skin uygulama ------------------------------------------------------
    // Oyun dizinindeki skin-uygula.txt "<model> <https-url>" satırını içerir;
    // katılımdan sonra `skin url <url> <model>` komutu yollanır ve dosya silinir.
    private static Path skinDosyasi() {
        return FabricLoader.getInstance().getGameDir().resolve("skin-uygula.txt");
    }

    private void skinUygula(class_310 mc) {
        Path yol = skinDosyasi();
        // This return happens before the try, so the finally block does not run and the file is
        // kept.
        if (mc.field_1724 == null || mc.method_1562() == null) return;
        try {
            String satir = Files.readString(yol, StandardCharsets.UTF_8).strip();
            String[] parca = satir.split("\\s+", 2);
            if (parca.length == 2 && parca[1].startsWith("https://")) {
                mc.method_1562().method_45730(
                        "skin url " + parca[1] + " " + parca[0]);
            }
        } catch (IOException hata) {
            System.err.println("[GarteTor] Skin dosyasi okunamadi: " + hata);
        } finally {
            try {
                // Komut bir kez gönderilsin diye dosya silinir.
                Files.deleteIfExists(yol);
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Returns the binding that KeyBindingHelper registered, so the static fields hold the
     * registered instance.
     */
    private static class_304 kaydet(String ad, int tus) {
        return KeyBindingHelper.registerKeyBinding(
                new class_304(ad, class_3675.class_307.field_1668, tus, KATEGORI));
    }

    private void escButonuEkle(class_437 ekran) {
        // Orta sütundaki geniş düğmelerin en alt noktası bulunur; yeni düğme
        // onun altına konur.
        int enAlt = ekran.field_22790 / 4 + 120;
        for (class_339 w : Screens.getButtons(ekran)) {
            // A button counts as part of the main column when it is at least 150 wide and its
            // centre lies within 60 of field_22789 / 2.
            boolean anaSutun = w.method_25368() >= 150
                    && Math.abs((w.method_46426() + w.method_25368() / 2) - ekran.field_22789 / 2) < 60;
            if (anaSutun) {
                enAlt = Math.max(enAlt, w.method_46427() + w.method_25364());
            }
        }
        // Clamped to stay 24 above the bottom: enAlt 220 with field_22790 240 gives min(224, 216)
        // = 216.
        int y = Math.min(enAlt + 4, ekran.field_22790 - 24);

        // 204 wide and centred, so its left edge is field_22789 / 2 - 102; it opens
        // OzellestirmeEkrani with the pause screen as parent.
        class_4185 buton = class_4185.method_46430(class_2561.method_43470("GarteTor Özelleştirme"),
                        b -> class_310.method_1551().method_1507(new OzellestirmeEkrani(ekran)))
                .method_46434(ekran.field_22789 / 2 - 102, y, 204, 20)
                .method_46431();
        Screens.getButtons(ekran).add(buton);

        // Dar ekranda düğme önizlemenin altı yerine orta sütunun altına konur.
        class_4185 kozmetik;
        // From 370 up it goes 4 below the preview box at width ONIZLEME_GENISLIK; narrower, it
        // sits 24 below the customization button.
        if (ekran.field_22789 >= 370) {
            kozmetik = class_4185.method_46430(class_2561.method_43470("Kozmetikler"),
                            b -> class_310.method_1551().method_1507(new KozmetikEkrani(ekran)))
                    .method_46434(ekran.field_22789 - ONIZLEME_GENISLIK - KENAR, onizlemeAlt(ekran) + 4, ONIZLEME_GENISLIK, 20)
                    .method_46431();
        } else {
            kozmetik = class_4185.method_46430(class_2561.method_43470("Kozmetikler"),
                            b -> class_310.method_1551().method_1507(new KozmetikEkrani(ekran)))
                    .method_46434(ekran.field_22789 / 2 - 102, y + 24, 204, 20)
                    .method_46431();
        }
        Screens.getButtons(ekran).add(kozmetik);
    }

    /** Duraklatma ekranının üst kısmına rengi dalgalanan indirim yazısı çizer. */
    private void escIndirimBanneriCiz(class_437 ekran, class_332 ctx) {
        class_310 mc = class_310.method_1551();
        class_327 tr = mc.field_1772;
        String metin = "★ KOZMETİKLERDE %100 İNDİRİM ★";
        // Renk buz mavisi ile beyaz arasında gidip gelir.
        float t = (float) (0.5 + 0.5 * Math.sin(System.currentTimeMillis() / 260.0));
        int buz = Tema.VURGU, beyaz = 0xFFEAF9FF;
        // Each channel is blended separately and the three are packed again under full alpha.
        int renk = 0xFF000000
                | (lerpKanal(buz, beyaz, t, 16) << 16)
                | (lerpKanal(buz, beyaz, t, 8) << 8)
                | lerpKanal(buz, beyaz, t, 0);
        int genislik = tr.method_1727(metin);
        int x = ekran.field_22789 / 2 - genislik / 2;
        // The text sits 48 above a quarter of field_22790; the box adds 8 of padding on each side
        // and is 16 tall.
        int y = ekran.field_22790 / 4 - 48;
        Tema.kutu(ctx, x - 8, y - 4, genislik + 16, 16,
                Tema.ARKAPLAN_DOLU, renk);
        ctx.method_51433(tr, metin, x, y, renk, true);
    }

    /**
     * Takes the 8-bit channel at shift kaydir from both colours and blends it linearly; the cast
     * truncates, so 0x40 and 0xFF at t = 0.5 give 64 + 95.5 → 159.
     */
    private static int lerpKanal(int renkA, int renkB, float t, int kaydir) {
        int a = (renkA >> kaydir) & 0xFF;
        int b = (renkB >> kaydir) & 0xFF;
        return (int) (a + (b - a) * t);
    }

    private static final int ONIZLEME_GENISLIK = 110;
    private static final int KENAR = 8;

    // Önizleme kutusunun üst kenarı: ekranın dikey ortasının 90 piksel üstü.
    private static int onizlemeUst(class_437 ekran) {
        // Never closer than KENAR to the top: field_22790 240 gives 120 - 90 = 30, and 180 gives
        // max(8, 0) = 8.
        return Math.max(KENAR, ekran.field_22790 / 2 - 90);
    }

    // Alt kenar: en çok 160 piksel yükseklik, ekranın altında düğmeye yer bırakır.
    private static int onizlemeAlt(class_437 ekran) {
        // field_22790 240 gives min(206, 190) = 190; 200 gives top 10 and min(166, 170) = 166.
        return Math.min(ekran.field_22790 - 34, onizlemeUst(ekran) + 160);
    }

    /**
     * Draws a panel at the right edge with the player name at the top, the active part names from
     * the bottom up, and the player model in the space between.
     */
    private void escOnizlemeCiz(class_437 ekran, class_332 ctx, int fareX, int fareY) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        // Ekran daralınca önizleme de daralsın.
        int genislik = Math.min(ONIZLEME_GENISLIK,
                Math.max(70, ekran.field_22789 / 4));
        int x1 = ekran.field_22789 - genislik - KENAR;
        int x2 = ekran.field_22789 - KENAR;
        int y1 = onizlemeUst(ekran);
        int y2 = onizlemeAlt(ekran);

        Tema.kutu(ctx, x1, y1, x2 - x1, y2 - y1,
                Tema.PANEL, Tema.CIZGI);

        class_327 tr = mc.field_1772;
        // Üstte oyuncunun adı; aktif parçalar alttan yukarı doğru yazılır.
        String ad = mc.field_1724.method_7334().getName();
        ctx.method_51433(tr, Tema.kisalt(tr, ad, x2 - x1 - 10),
                (x1 + x2) / 2 - tr.method_1727(Tema.kisalt(tr, ad, x2 - x1 - 10)) / 2,
                y1 + 6, Tema.YAZI, false);
        // The first name line sits 12 above the box bottom, and each drawn line moves yazi up by
        // 10.
        int yazi = y2 - 12;
        boolean hicbiri = true;
        // Slots are walked in reverse declaration order, so the last-declared Yuva ends up lowest.
        for (int i = Yuva.values().length - 1; i >= 0; i--) {
            Yuva yuva = Yuva.values()[i];
            String id = Secimler.kendi(yuva);
            // An empty slot draws nothing and does not move yazi.
            if (id == null) continue;
            // Pelerinin adı Kozmetikler'den, diğer parçalarınki Parcalar'dan alınır.
            String parcaAdi;
            if (yuva == Yuva.PELERIN) {
                parcaAdi = Kozmetikler.pelerinAdi(
                        mc.field_1724.method_5667(), mc.field_1724.method_7334().getName());
            } else {
                Parca p = Parcalar.bul(id);
                parcaAdi = p != null ? p.ad : id;
            }
            // A missing cape name skips the slot without counting it as active.
            if (parcaAdi == null) continue;
            hicbiri = false;
            String kisa = Tema.kisalt(tr, parcaAdi, x2 - x1 - 10);
            ctx.method_51433(tr, kisa,
                    (x1 + x2) / 2 - tr.method_1727(kisa) / 2, yazi, Tema.YAZI_SOLUK, false);
            yazi -= 10;
        }
        if (hicbiri) {
            // Hiç aktif kozmetik yoksa bunu belirt.
            String bos = "Kozmetik yok";
            ctx.method_51433(tr, bos,
                    (x1 + x2) / 2 - tr.method_1727(bos) / 2, yazi, Tema.YAZI_SOLUK, false);
            yazi -= 10;
        }

        // Oyuncu modeli adın altından yazıların üstüne kadar çizilir;
        // boyutu kalan alana göre hesaplanır.
        int boy = Math.max(24, Math.min(60, (yazi - y1 - 20) / 2));
        class_490.method_2486(ctx,
                x1 + 3, y1 + 18, x2 - 3, yazi - 2,
                boy, 0.0625F, fareX, fareY,
                mc.field_1724);
    }

    private void hudCiz(class_332 ctx, class_9779 tickSayaci) {
        class_310 mc = class_310.method_1551();
        // F1 ile HUD gizliyse çizme.
        if (mc.field_1690 != null && mc.field_1690.field_1842) return;
        if (mc.field_1724 == null) return;
        class_327 tr = mc.field_1772;
        // Every enabled HUD module is drawn against the scaled window size returned by
        // method_22683.
        for (HudModule h : Modules.hudlar()) {
            if (!h.acik) continue;
            ciz(ctx, tr, h, mc.method_22683().method_4486(), mc.method_22683().method_4502());
        }
    }

    /** Tek bir HUD modülünü ölçeklenmiş şekilde çizer. */
    public static void ciz(class_332 ctx, class_327 tr, HudModule h, int ekranG, int ekranY) {
        // The module supplies its own origin; the matrix is pushed, translated and scaled, the
        // module draws at local (0, 0), and the pop keeps the scale from leaking into the next
        // module.
        int px = h.pikselX(tr, ekranG);
        int py = h.pikselY(tr, ekranY);
        float o = (float) h.olcek.deger;
        ctx.method_51448().method_22903();
        ctx.method_51448().method_46416(px, py, 0.0F);
        ctx.method_51448().method_22905(o, o, 1.0F);
        h.ciz(ctx, tr);
        ctx.method_51448().method_22909();
    }

    private void tick(class_310 mc) {
        // The while drains every press queued since the last tick; each one opens a new
        // OzellestirmeEkrani with no parent.
        while (tusMenu.method_1436()) {
            mc.method_1507(new OzellestirmeEkrani(null));
        }
        // Giriş komutu, katılımdan ~2 saniye (40 tick) sonra.
        if (girisGeriSayim > 0 && --girisGeriSayim == 0) {
            girisYap(mc);
        }
        // Skin komutu, katılımdan ~7 saniye (140 tick) sonra —
        // giriş komutundan sonra gider.
        if (skinGeriSayim > 0 && --skinGeriSayim == 0) {
            skinUygula(mc);
        }
        // The combo timeout runs every tick, whether or not a hit happened.
        Durum.komboKontrol();
        Parcaciklar.tick(mc);
        tamParlaklik(mc);
        yakinlastirma(mc);
        serbestGorus(mc);
        kosuKilidi(mc);
        vurusKutulari(mc);
        zamanDegistirici(mc);
        hareketBulanikligi(mc);
    }

    private void tamParlaklik(class_310 mc) {
        if (mc.field_1690 == null) return;
        // The cast through Object reaches the accessor mixin interface, which the option's
        // declared type does not show.
        var gama = ((SimpleOptionAccessor<Double>) (Object) mc.field_1690.method_42473());
        if (Modules.TAM_PARLAKLIK.acik) {
            // The original is saved only on the first active tick; saving later would store the
            // overwritten level.
            if (eskiGama == null) {
                eskiGama = mc.field_1690.method_42473().method_41753();
            }
            // Written every tick while on, so a change to seviye takes effect at once.
            gama.pengus$degerAta(Modules.TAM_PARLAKLIK.seviye.deger);
        } else if (eskiGama != null) {
            gama.pengus$degerAta(eskiGama);
            eskiGama = null;
        }
    }

    private void yakinlastirma(class_310 mc) {
        boolean basili = Modules.YAKINLASTIRMA.acik && tusYakinlastirma.method_1434();
        // Logs only when the zoom state changes.
        if (basili != Durum.yakinlastirmaAcik) {
            System.out.println("[GarteTor] yakinlastirma: " + basili + " (modul acik=" + Modules.YAKINLASTIRMA.acik + ", tus basili=" + tusYakinlastirma.method_1434() + ")");
        }
        Durum.yakinlastirmaAcik = basili;
        if (mc.field_1690 == null) return;
        // Yumuşak fare: yakınlaştırırken hassasiyet %40'a düşürülür.
        var hassasiyet = ((SimpleOptionAccessor<Double>) (Object) mc.field_1690.method_42495());
        if (basili && Modules.YAKINLASTIRMA.yumusakFare.deger) {
            // Set only when entering; scaling on every tick would compound, e.g. 0.5 → 0.2 → 0.08.
            if (eskiHassasiyet == null) {
                eskiHassasiyet = mc.field_1690.method_42495().method_41753();
                hassasiyet.pengus$degerAta(eskiHassasiyet * 0.4);
            }
        } else if (eskiHassasiyet != null) {
            hassasiyet.pengus$degerAta(eskiHassasiyet);
            eskiHassasiyet = null;
        }
    }

    private void serbestGorus(class_310 mc) {
        class_746 p = mc.field_1724;
        if (p == null) return;
        boolean basili = Modules.SERBEST_GORUS.acik && tusSerbestGorus.method_1434();
        // Rising edge copies the player's angles; falling edge with birakincaDon off writes the
        // freelook angles back to the player.
        if (basili && !serbestGorusOncekiDurum) {
            // Başlangıç açısı oyuncunun bakışından alınır.
            Durum.serbestYaw = p.method_36454();
            Durum.serbestPitch = p.method_36455();
        } else if (!basili && serbestGorusOncekiDurum && !Modules.SERBEST_GORUS.birakincaDon.deger) {
            // Bırakınca dönme kapalıysa serbest görüş açısı oyuncuya uygulanır.
            p.method_36456(Durum.serbestYaw);
            p.method_36457(Durum.serbestPitch);
        }
        Durum.serbestGorus = basili;
        serbestGorusOncekiDurum = basili;
    }

    private void kosuKilidi(class_310 mc) {
        // Runs only when both the module and hepZamanKos are on.
        if (!Modules.KOSU_KILIDI.acik || !Modules.KOSU_KILIDI.hepZamanKos.deger) return;
        class_746 p = mc.field_1724;
        // Skipped while field_1755 is non-null.
        if (p == null || mc.field_1755 != null) return;
        // İleri giderken koş; çömelme, eşya kullanımı, yatay çarpışma ve açlık engeller.
        if (p.field_6250 > 0.0F && !p.method_5715() && !p.method_6115()
                && !p.field_5976 && p.method_7344().method_7586() > 6) {
            p.method_5728(true);
        }
    }

    private void vurusKutulari(class_310 mc) {
        // Yalnız modül açılıp kapanınca ayarlanır; oyunun kendi kutu tuşu arada çalışır.
        if (Modules.VURUS_KUTULARI.acik == vurusKutulariAcikti) return;
        vurusKutulariAcikti = Modules.VURUS_KUTULARI.acik;
        // Because vurusKutulariAcikti starts false, a module that is already on is applied on the
        // first tick.
        mc.method_1561().method_3955(vurusKutulariAcikti);
    }

    private void zamanDegistirici(class_310 mc) {
        if (Modules.ZAMAN_DEGISTIRICI.acik && mc.field_1687 != null) {
            // The value comes from the module's tick on every tick, and only while a world is
            // loaded.
            mc.field_1687.method_8435(Modules.ZAMAN_DEGISTIRICI.tick());
        }
    }

    private void hareketBulanikligi(class_310 mc) {
        boolean istenen = Modules.HAREKET_BULANIKLIGI.acik;
        // The state is updated before the try, so a failed load is not retried until the module is
        // toggled again.
        if (istenen == bulaniklikAcikti) return;
        bulaniklikAcikti = istenen;
        try {
            if (istenen) {
                ((GameRendererInvoker) mc.field_1773)
                        .pengus$shaderYukle(class_2960.method_60656("shaders/post/phosphor.json"));
            } else {
                // Turning off calls method_3207 on the renderer instead of loading a shader.
                mc.field_1773.method_3207();
            }
        } catch (RuntimeException hata) {
            System.err.println("[GarteTor] Bulanıklık shader'ı yüklenemedi: " + hata);
        }
    }
}
