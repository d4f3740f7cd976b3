/* Stand-in (vekil) for Minecraft 1.21.1 {@code AbstractClientPlayerEntity}: skin dokuları. */
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 extends class_1657 {
    public class_8685.class_7920 model = class_8685.class_7920.field_41123;

    public class_742(GameProfile profil) {
        super(profil);
    }

    /**
     * Always gives the default Steve texture, chosen by the public model field, never the player's
     * own skin.
     */
    public class_8685 method_52814() {
        String tur = model == class_8685.class_7920.field_41122 ? "slim" : "wide";
        return new class_8685(class_2960.method_60656("textures/entity/player/" + tur + "/steve.png"),
                null, null, null, model, true);
    }
}
