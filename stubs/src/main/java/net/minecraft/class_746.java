/* Stand-in (vekil) for Minecraft 1.21.1 {@code ClientPlayerEntity}: bu istemcinin oyuncusu. */
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public class_746(GameProfile profil) {
        super(profil);
    }
}
