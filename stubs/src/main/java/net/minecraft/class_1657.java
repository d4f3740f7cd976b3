/* Stand-in (vekil) for Minecraft 1.21.1 {@code PlayerEntity}: profil, envanter, açlık, beklemeler. */
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
    private final GameProfile profil;
    private final class_1661 envanter = new class_1661();
    private final class_1702 aclik = new class_1702();
    private final class_1796 beklemeler = new class_1796();
    public boolean izleyici;

    public class_1657(GameProfile profil) {
        super(profil.getId(), profil.getName(), 20.0F);
        this.profil = profil;
    }

    public GameProfile method_7334() {
        return profil;
    }

    public class_1661 method_31548() {
        return envanter;
    }

    public class_1702 method_7344() {
        return aclik;
    }

    public class_1796 method_7357() {
        return beklemeler;
    }

    public boolean method_7325() {
        return izleyici;
    }

    @Override
    protected float gozYuksekligi() {
        // Fixed even when sneaking; Minecraft lowers it by pose.
        return 1.62F;
    }

    @Override
    public class_1799 method_6047() {
        return envanter.method_7391();
    }

    @Override
    public class_1799 method_6079() {
        return envanter.field_7544.get(0);
    }

    @Override
    public int method_6096() {
        int toplam = 0;
        for (class_1799 parca : envanter.field_7548) {
            // A flat 5 per filled armor slot, not the item's armor value.
            if (!parca.method_7960()) toplam += 5;
        }
        return toplam;
    }
}
