/*
 * Stand-in (vekil) for Minecraft 1.21.1 {@code PacketByteBuf}: oyunun biçiminde varint, UUID (iki
 * long) ve uzunluk sınırlı UTF-8 dize yazan ve okuyan bayt tamponu.
 */
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Writes go to a separate stream, and reads come only from the array given to the constructor, so
 * this buffer never reads back what it wrote. A Minecraft buffer wraps one Netty buffer, so bytes
 * written to it become readable.
 */
public class class_2540 {
    private final ByteArrayOutputStream yazilan = new ByteArrayOutputStream();
    private final byte[] okunan;
    private int okuma;

    public class_2540() {
        this(new byte[0]);
    }

    public class_2540(byte[] okunan) {
        this.okunan = okunan;
    }

    public byte[] baytlar() {
        return yazilan.toByteArray();
    }

    private byte oku() {
        if (okuma >= okunan.length) throw new IndexOutOfBoundsException("readerIndex(" + okuma + ") exceeds " + okunan.length);
        return okunan[okuma++];
    }

    public class_2540 method_10804(int deger) {
        while ((deger & -128) != 0) {
            yazilan.write(deger & 127 | 128);
            deger >>>= 7;
        }
        yazilan.write(deger);
        return this;
    }

    public int method_10816() {
        int deger = 0;
        for (int i = 0; ; i++) {
            byte b = oku();
            deger |= (b & 127) << i * 7;
            if (i >= 4 && (b & 128) != 0) throw new IllegalStateException("VarInt too big");
            if ((b & 128) == 0) return deger;
        }
    }

    public class_2540 method_52974(long deger) {
        for (int i = 7; i >= 0; i--) yazilan.write((int) (deger >>> i * 8));
        return this;
    }

    public long method_10792() {
        long deger = 0;
        for (int i = 0; i < 8; i++) deger = deger << 8 | oku() & 255;
        return deger;
    }

    public class_2540 method_10797(UUID kimlik) {
        return method_52974(kimlik.getMostSignificantBits()).method_52974(kimlik.getLeastSignificantBits());
    }

    public UUID method_10790() {
        return new UUID(method_10792(), method_10792());
    }

    public class_2540 method_10788(String metin, int enUzun) {
        if (metin.length() > enUzun) {
            throw new IllegalArgumentException("String too big (was " + metin.length() + " characters, max " + enUzun + ")");
        }
        byte[] b = metin.getBytes(StandardCharsets.UTF_8);
        method_10804(b.length);
        yazilan.writeBytes(b);
        return this;
    }

    public String method_10800(int enUzun) {
        int uzunluk = method_10816();
        if (uzunluk > enUzun * 3) {
            throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed (" + uzunluk + " > " + enUzun * 3 + ")");
        }
        if (uzunluk < 0) throw new IllegalStateException("The received encoded string buffer length is less than zero! Weird string!");
        if (okuma + uzunluk > okunan.length) throw new IndexOutOfBoundsException("string past end of buffer");
        String metin = new String(Arrays.copyOfRange(okunan, okuma, okuma + uzunluk), StandardCharsets.UTF_8);
        okuma += uzunluk;
        if (metin.length() > enUzun) {
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + metin.length() + " > " + enUzun + ")");
        }
        return metin;
    }
}
