/*
 * Stand-in (vekil) for Fabric API's {@code ClientPlayNetworking}: giden yük kayıtlı kodekle
 * bağlantıya yazılır; gelen baytlar kayıtlı kodekle çözülüp alıcısına verilir; sunucunun
 * duyurduğu kanallar sorulabilir.
 */
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> ALICILAR = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> alici) {
        return ALICILAR.putIfAbsent(id.comp_2242(), alici) == null;
    }

    /**
     * In Fabric API send passes the payload to the live connection; here it is only encoded and
     * appended to the connection object's gonderilenler list, which tests read back.
     */
    public static void send(class_8710 yuk) {
        class_634 ag = class_310.method_1551().method_1562();
        if (ag == null) throw new IllegalStateException("Cannot send packets when not in game!");
        yaz(ag, yuk);
    }

    public static boolean canSend(class_8710.class_9154<?> tur) {
        class_634 ag = class_310.method_1551().method_1562();
        if (ag == null) throw new IllegalStateException("Oyunda degilken sunucu kanallari sorulamaz");
        return ag.sunucuKanallari.contains(tur.comp_2242());
    }

    /** Yükü C2S kodekiyle yazar ve bağlantının gönderilenlerine ekler. */
    public static void yaz(class_634 ag, class_8710 yuk) {
        class_2960 kanal = yuk.method_56479().comp_2242();
        class_9139<class_9129, class_8710> kodek = PayloadTypeRegistry.playC2S().kodek(kanal);
        if (kodek == null) throw new IllegalArgumentException("Unknown custom packet payload: " + kanal);
        class_9129 tampon = new class_9129();
        kodek.encode(tampon, yuk);
        ag.gonderilenler.add(new class_634.Gonderilen(kanal, tampon.baytlar()));
    }

    @SuppressWarnings("unchecked")
    public static void al(class_310 mc, class_2960 kanal, byte[] baytlar) {
        class_9139<class_9129, class_8710> kodek = PayloadTypeRegistry.playS2C().kodek(kanal);
        PlayPayloadHandler<class_8710> alici = (PlayPayloadHandler<class_8710>) ALICILAR.get(kanal);
        if (kodek == null || alici == null) return;
        class_8710 yuk = kodek.decode(new class_9129(baytlar));
        class_634 ag = mc.method_1562();
        alici.receive(yuk, new Context() {
            public class_310 client() {
                return mc;
            }

            public class_746 player() {
                return mc.field_1724;
            }

            public PacketSender responseSender() {
                return y -> yaz(ag, y);
            }
        });
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T yuk, Context baglam);
    }

    public interface Context {
        class_310 client();

        class_746 player();

        PacketSender responseSender();
    }
}
