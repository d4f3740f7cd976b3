/* Stand-in (vekil) for Minecraft 1.21.1 {@code BlockHitResult}. */
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 konum;

    public class_3965(class_2338 konum) {
        this.konum = konum;
    }

    public class_2338 method_17777() {
        return konum;
    }

    @Override
    public class_240 method_17783() {
        // Never MISS here, unlike Minecraft's missed results.
        return class_240.field_1332;
    }
}
