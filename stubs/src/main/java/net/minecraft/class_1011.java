/* Stand-in (vekil) for Minecraft 1.21.1 {@code NativeImage}: PNG'yi javax.imageio ile çözer. */
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class class_1011 {
    private final BufferedImage resim;

    private class_1011(BufferedImage resim) {
        this.resim = resim;
    }

    public static class_1011 method_49277(byte[] veri) throws IOException {
        // ImageIO also decodes JPEG, GIF and BMP, which Minecraft's PNG-only reader rejects.
        BufferedImage resim = ImageIO.read(new ByteArrayInputStream(veri));
        if (resim == null) throw new IOException("Could not load image: not a PNG");
        return new class_1011(resim);
    }

    public int method_4307() {
        return resim.getWidth();
    }

    public int method_4323() {
        return resim.getHeight();
    }
}
