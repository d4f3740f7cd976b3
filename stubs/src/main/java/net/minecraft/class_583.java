/* Stand-in (vekil) for Minecraft 1.21.1 {@code EntityModel}. */
package net.minecraft;

public abstract class class_583<T extends class_1297> {
    public abstract void method_2828(class_4587 m, class_4588 tampon, int isik, int kaplama, int renk);
}
