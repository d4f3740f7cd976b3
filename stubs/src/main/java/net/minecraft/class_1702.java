/* Stand-in (vekil) for Minecraft 1.21.1 {@code HungerManager}. */
package net.minecraft;

public class class_1702 {
    private int aclik = 20;

    public int method_7586() {
        return aclik;
    }

    public void method_7580(int aclik) {
        this.aclik = aclik;
    }
}
