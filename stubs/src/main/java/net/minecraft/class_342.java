/* Stand-in (vekil) for Minecraft 1.21.1 {@code TextFieldWidget}: odaktayken yazılanı alır, dinleyicisini çağırır. */
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String metin = "";
    private class_2561 yerTutucu;
    private Consumer<String> dinleyici;

    public class_342(class_327 tr, int x, int y, int g, int h, class_2561 mesaj) {
        super(x, y, g, h, mesaj);
    }

    public void method_47404(class_2561 yerTutucu) {
        this.yerTutucu = yerTutucu;
    }

    public void method_1863(Consumer<String> dinleyici) {
        this.dinleyici = dinleyici;
    }

    public String method_1882() {
        return metin;
    }

    public void method_1852(String metin) {
        this.metin = metin;
        if (dinleyici != null) dinleyici.accept(metin);
    }

    @Override
    public boolean method_25400(char karakter, int degistirici) {
        // Appends at the end with no cursor, focus or length checks; Minecraft inserts at the
        // cursor, needs focus and caps text at 32 characters by default.
        if (karakter < 32) return false;
        method_1852(metin + karakter);
        return true;
    }

    @Override
    public boolean method_25404(int tus, int tarama, int degistirici) {
        if (tus != 259 || metin.isEmpty()) return false;
        method_1852(metin.substring(0, metin.length() - 1));
        return true;
    }

    @Override
    public void method_25394(class_332 ctx, int fareX, int fareY, float gecikme) {
        int x = method_46426(), y = method_46427();
        ctx.method_25294(x, y, x + field_22758, y + field_22759, 0xFF000000);
        String yazi = metin.isEmpty() && yerTutucu != null ? yerTutucu.getString() : metin;
        ctx.method_51433(class_310.method_1551().field_1772, yazi, x + 4, y + (field_22759 - 8) / 2, 0xFFE0E0E0, true);
    }
}
