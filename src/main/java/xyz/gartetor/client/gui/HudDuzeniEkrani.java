package xyz.gartetor.client.gui;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

import xyz.gartetor.client.PengusClient;
import xyz.gartetor.client.config.Config;
import xyz.gartetor.client.module.HudModule;
import xyz.gartetor.client.module.Modules;

/**
 * HUD elemanlarını sürükleyerek taşımak ve boyutlandırmak için düzen ekranı.
 *
 * Konumlar ekran oranı olarak tutuluyor; piksele çevirme işini ekran her
 * seferinde kendi yapıyor. Kenarlara ve ortaya yaklaşınca elemanlar
 * oraya yapışıyor.
 */
public class HudDuzeniEkrani extends class_437 {

  private final class_437 oncekiEkran;

  /** Sürüklenen eleman — taşıma yalnızca ona uygulanıyor. */
  private HudModule tasinan = null;

  /** Seçili eleman; boyut çubuğu onun için çiziliyor ve +/- ona uygulanıyor. */
  private HudModule secili = null;

  /**
   * Offset from the element's top-left pixel to the grab point. It is set on press and subtracted
   * on every drag.
   */
  private int tutmaX = 0;

  private int tutmaY = 0;

  public HudDuzeniEkrani(class_437 oncekiEkran) {
    super(class_2561.method_43470("HUD Düzeni"));
    this.oncekiEkran = oncekiEkran;
  }

  @Override
  protected void method_25426() {
    method_37063(class_4185.method_46430(class_2561.method_43470("< Geri"), buton -> method_25419())
        .method_46434(8, this.field_22790 - 28, 80, 20).method_46431());

    method_37063(class_4185
        .method_46430(class_2561.method_43470("Varsayılana Döndür"), buton -> {
          // Resets every HUD element, not only the selected one, and saves once after the loop.
          // The on/off state is left as it is.
          for (HudModule h : Modules.hudlar()) {
            varsayilanaDondur(h);
          }
          Config.kaydet();
        })
        .method_46434(this.field_22789 - 138, this.field_22790 - 28, 130, 20)
        .method_46431());
  }

  private void varsayilanaDondur(HudModule h) {
    h.x = h.varsayilanX;
    h.y = h.varsayilanY;
    h.olcek.deger = 1.0;
  }

  /** Sürüklenebilecek elemanlar. */
  private List<HudModule> tasinabilirler() {
    return Modules.hudlar();
  }

  @Override
  public void method_25420(class_332 ctx, int fareX, int fareY, float delta) {
    // Varsayılan arka plan çizilmiyor; örtü method_25394 içinde çiziliyor.
  }

  @Override
  public void method_25394(class_332 ctx, int fareX, int fareY, float delta) {
    // Yarı saydam örtü — elemanların nerede bittiği görünsün.
    ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0x99101520);

    // Orta çizgiler: ortaya yapışmanın neye göre olduğunu gösterir.
    ctx.method_25294(this.field_22789 / 2, 0, this.field_22789 / 2 + 1, this.field_22790, 0x22FFFFFF);
    ctx.method_25294(0, this.field_22790 / 2, this.field_22789, this.field_22790 / 2 + 1, 0x22FFFFFF);

    // The flag is raised while the elements and the size bar are drawn, and wherever the screen
    // measures them, so each element answers clicks in the box drawn for it.
    HudModule.onizleme = true;
    for (HudModule h : tasinabilirler()) {
      int px = h.pikselX(this.field_22793, this.field_22789);
      int py = h.pikselY(this.field_22793, this.field_22790);
      // Ölçekli boyut, en az 16x10 ki boş eleman da tutulabilsin.
      int g = Math.max(16, h.olcekliGenislik(this.field_22793));
      int yuk = Math.max(10, h.olcekliYukseklik(this.field_22793));

      boolean uzerinde = fareX >= px && fareX < px + g && fareY >= py && fareY < py + yuk;
      // Kutu
      ctx.method_25294(px - 2, py - 2, px + g + 2, py + yuk + 2,
          h == tasinan ? 0x553FC1E0 : (uzerinde ? 0x33FFFFFF : 0x22000000));
      // The border colour shows whether the element is switched on.
      Tema.kutu(ctx, px - 2, py - 2, g + 4, yuk + 4, 0, h.acik ? Tema.VURGU_KOYU : Tema.CIZGI);

      // Elemanın kendisi, önizleme kipinde.
      PengusClient.ciz(ctx, this.field_22793, h, this.field_22789, this.field_22790);
      // Seçili elemanın adı zaten boyut çubuğunda yazıyor.
      if ((uzerinde || h == tasinan) && h != secili) {
        ctx.method_51433(this.field_22793, h.ad, px, py - 12, Tema.VURGU, true);
      }
    }

    // Seçili elemanın boyut çubuğu — başka yere tıklayınca kayboluyor.
    if (secili != null) {
      // The bar is drawn after all elements so it sits on top of them.
      olcekCubuguCiz(ctx, secili, fareX, fareY);
    }
    HudModule.onizleme = false;

    ctx.method_25300(this.field_22793,
        "Surukleyerek tasi  -  sec ve +/- ile boyutlandir  -  sag tik ile ac/kapa",
        this.field_22789 / 2, 10, Tema.YAZI);

    super.method_25394(ctx, fareX, fareY, delta);
  }

  /**
   * Seçili elemanın boyut çubuğu: ad, "-" düğmesi, yüzde ve "+" düğmesi.
   */
  private void olcekCubuguCiz(class_332 ctx, HudModule h, int fareX, int fareY) {
    int[] k = cubukOlculeri(h);
    int cx = k[0];
    int cy = k[1];
    int g = k[2];

    Tema.kutu(ctx, cx, cy, g, CUBUK_YUKSEKLIK, 0xEE1A2130, Tema.VURGU_KOYU);
    ctx.method_51433(this.field_22793, h.ad, cx + 5, cy + 4, Tema.VURGU, false);

    String yuzde = Math.round(h.olcek.deger * 100) + "%";
    // Worked example: with a name 40 wide and "100%" 24 wide, g is 118. Minus lands at cx+58, the
    // percent at cx+76, and plus at cx+102.
    int eksiX = cx + g - 28 - 4 - this.field_22793.method_1727(yuzde) - 4;
    int artiX = cx + g - DUGME - 2;
    dugmeCiz(ctx, eksiX, cy + 1, "-", fareX, fareY);
    ctx.method_51433(this.field_22793, yuzde, eksiX + DUGME + 4, cy + 4, Tema.YAZI, false);
    dugmeCiz(ctx, artiX, cy + 1, "+", fareX, fareY);
  }

  /** Çubuğun üzerindeki kare düğme; fare üzerindeyken vurgulanır. */
  private void dugmeCiz(class_332 ctx, int x, int y, String yazi, int fareX, int fareY) {
    boolean uzerinde = fareX >= x && fareX < x + DUGME && fareY >= y && fareY < y + DUGME;
    ctx.method_25294(x, y, x + DUGME, y + DUGME, uzerinde ? Tema.VURGU_KOYU : Tema.KART);
    ctx.method_51433(this.field_22793, yazi, x + 7 - this.field_22793.method_1727(yazi) / 2, y + 7 - 4, Tema.YAZI, false);
  }

  /** Çubuğun konumu ve genişliği: {x, y, genişlik}. Düğmelerin konumu buradan çıktığı için tek yerde. */
  private int[] cubukOlculeri(HudModule h) {
    // method_25402 repeats the button positions for hit testing, so these formulas and the ones
    // there must change together.
    String yuzde = Math.round(h.olcek.deger * 100) + "%";
    // Ad, yüzde ve iki düğme, aralarında boşlukla.
    int g = 10 + this.field_22793.method_1727(h.ad) + 8 + 28 + 8 + this.field_22793.method_1727(yuzde);
    int px = h.pikselX(this.field_22793, this.field_22789);
    int py = h.pikselY(this.field_22793, this.field_22790);
    // The min is applied before the max, so a bar wider than the screen starts at x 0.
    int cx = Math.max(0, Math.min(this.field_22789 - g, px - 2));
    // Üstte yer yoksa elemanın altına.
    int cy = py - 2 - CUBUK_YUKSEKLIK - 2;
    // Example: py 10 gives cy -10, so the bar moves to py plus the element height plus 4.
    if (cy < 0) cy = py + Math.max(10, h.olcekliYukseklik(this.field_22793)) + 4;
    return new int[] {cx, cy, g};
  }

  private static final int CUBUK_YUKSEKLIK = 16;

  /**
   * Size of the bar buttons, drawn in dugmeCiz and hit-tested in method_25402.
   */
  private static final int DUGME = 14;

  private void olcekDegistir(double adim) {
    if (secili == null) return;
    // Rounding to hundredths keeps repeated 0.05 steps from drifting, so 1.0 minus 0.05 stays
    // 0.95.
    double yeni = Math.round((secili.olcek.deger + adim) * 100) / 100.0;
    secili.olcek.deger = Math.max(secili.olcek.min, Math.min(secili.olcek.max, yeni));
    Config.kaydet();
  }

  /** Fare imlecinin altında kalan en üstteki eleman. */
  private HudModule altindaki(double fareX, double fareY) {
    List<HudModule> liste = tasinabilirler();
    for (int i = liste.size() - 1; i >= 0; i--) { // sonda çizilen üstte durur
      HudModule h = liste.get(i);
      HudModule.onizleme = true;
      int px = h.pikselX(this.field_22793, this.field_22789);
      int py = h.pikselY(this.field_22793, this.field_22790);
      int g = Math.max(16, h.olcekliGenislik(this.field_22793));
      int yuk = Math.max(10, h.olcekliYukseklik(this.field_22793));
      HudModule.onizleme = false;
      // The hit area includes the 2-pixel frame drawn around each element.
      if (fareX >= px - 2 && fareX < px + g + 2 && fareY >= py - 2 && fareY < py + yuk + 2) {
        return h;
      }
    }
    return null;
  }

  @Override
  public boolean method_25402(double fareX, double fareY, int tus) {
    // Super goes first so the Back and reset buttons take clicks before any element under them.
    if (super.method_25402(fareX, fareY, tus)) {
      return true;
    }
    // Bir eleman seçiliyken önce çubuğun düğmelerine bakılıyor:
    // altındaki elemanı da yakalamasın diye.
    if (secili != null && tus == 0) {
      HudModule.onizleme = true;
      int[] k = cubukOlculeri(secili);
      HudModule.onizleme = false;
      String yuzde = Math.round(secili.olcek.deger * 100) + "%";
      int eksiX = k[0] + k[2] - 28 - 4 - this.field_22793.method_1727(yuzde) - 4;
      int artiX = k[0] + k[2] - DUGME - 2;
      int dy = k[1] + 1;
      if (fareY >= dy && fareY < dy + DUGME) {
        if (fareX >= eksiX && fareX < eksiX + DUGME) {
          olcekDegistir(-0.05);
          return true;
        }
        if (fareX >= artiX && fareX < artiX + DUGME) {
          olcekDegistir(0.05);
          return true;
        }
      }
    }

    HudModule h = altindaki(fareX, fareY);
    // Clicking empty space clears the selection and reports the click as unhandled.
    if (h == null) {
      secili = null;
      return false;
    }

    // A right click toggles the element without selecting or dragging it.
    if (tus == 1) {
      // Sağ tık aç/kapa.
      h.acik = !h.acik;
      Config.kaydet();
      return true;
    }

    // Tıklanan eleman seçiliyor ve sürüklenmeye başlıyor.
    secili = h;
    tasinan = h;

    // Tutulan nokta elemanın köşesi değil, yakalandığı yer: sürükleyince
    // atlamasın.
    HudModule.onizleme = true;
    tutmaX = (int) fareX - h.pikselX(this.field_22793, this.field_22789);
    tutmaY = (int) fareY - h.pikselY(this.field_22793, this.field_22790);
    HudModule.onizleme = false;
    return true;
  }

  @Override
  public boolean method_25403(double fareX, double fareY, int tus, double dx, double dy) {
    if (tasinan == null) return super.method_25403(fareX, fareY, tus, dx, dy);

    int px = (int) fareX - tutmaX;
    int py = (int) fareY - tutmaY;

    // Yapışma: kenarlara ve dikey ortaya yaklaşınca oraya oturuyor.
    final int E = 4;
    HudModule.onizleme = true;
    int g = tasinan.olcekliGenislik(this.field_22793);
    int yuk = tasinan.olcekliYukseklik(this.field_22793);
    HudModule.onizleme = false;
    // Later checks win when several apply: right overrides left, and the centre check runs last.
    // Snapping uses the raw scaled size, not the 16x10 minimum.
    if (Math.abs(px) < E) px = 0; // sol
    if (Math.abs(py) < E) py = 0; // üst
    if (Math.abs(px + g - this.field_22789) < E) px = this.field_22789 - g; // sağ
    if (Math.abs(py + yuk - this.field_22790) < E) py = this.field_22790 - yuk; // alt
    if (Math.abs(px + g / 2 - this.field_22789 / 2) < E) px = this.field_22789 / 2 - g / 2; // dikey orta

    // Orana çevirirken ekrana kıstırıyoruz: eleman pencerenin dışına
    // sürüklenip kaybolmasın.
    tasinan.x = Math.max(0.0, Math.min(1.0, (double) px / this.field_22789));
    tasinan.y = Math.max(0.0, Math.min(1.0, (double) py / this.field_22790));
    return true;
  }

  @Override
  public boolean method_25406(double fareX, double fareY, int tus) {
    if (tasinan != null) {
      // Sürüklerken değil, yalnızca bırakınca kaydediliyor.
      tasinan = null;
      Config.kaydet();
    }
    return super.method_25406(fareX, fareY, tus);
  }

  @Override
  public boolean method_25401(double fareX, double fareY, double yatay, double dikey) {
    // Tekeri kaydırmak üstünde durulan elemanı boyutlandırıyor.
    HudModule h = altindaki(fareX, fareY);
    if (h != null) {
      // Each wheel notch changes the scale by 0.05 times the scroll amount, clamped to the
      // option's range.
      h.olcek.deger = Math.max(h.olcek.min, Math.min(h.olcek.max, h.olcek.deger + dikey * 0.05));
      Config.kaydet();
      return true;
    }
    return super.method_25401(fareX, fareY, yatay, dikey);
  }

  @Override
  public boolean method_25404(int tusKodu, int tarama, int degistirici) {
    // Yalnızca bir eleman seçiliyken +/- ile boyutlandır.
    if (secili != null) {
      if (tusKodu == GLFW.GLFW_KEY_EQUAL || tusKodu == GLFW.GLFW_KEY_KP_ADD) { // = ve numpad +
        olcekDegistir(0.05);
        return true;
      }
      if (tusKodu == GLFW.GLFW_KEY_MINUS || tusKodu == GLFW.GLFW_KEY_KP_SUBTRACT) { // - ve numpad -
        olcekDegistir(-0.05);
        return true;
      }
    }
    return super.method_25404(tusKodu, tarama, degistirici);
  }

  @Override
  public void method_25419() {
    // Saves before returning to the previous screen. The Back button also ends up here.
    Config.kaydet();
    this.field_22787.method_1507(oncekiEkran);
  }

  @Override
  public boolean method_25421() {
    return false;
  }
}
