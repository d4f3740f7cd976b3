/* Stand-in (vekil) for Minecraft 1.21.1 {@code InventoryScreen}: varlığı kutunun içine çizer. */
package net.minecraft;

public class class_490 {
    public static void method_2486(class_332 ctx, int x1, int y1, int x2, int y2, int boy, float kayma,
            float fareX, float fareY, class_1309 varlik) {
        ctx.method_44379(x1, y1, x2, y2);
        ctx.kaydet("varlik \"" + varlik.method_5477().getString() + "\"", x1, y1, x2, y2, " boy=" + boy);
        class_4587 m = ctx.method_51448();
        m.method_22903();
        // Ignores the mouse position and offset; Minecraft turns the entity toward the cursor.
        m.method_46416((x1 + x2) / 2.0F, (y1 + y2) / 2.0F, 50.0F);
        m.method_22905(boy, boy, -boy);
        class_310.method_1551().method_1561().method_3954(varlik, 1.0F, m, ctx.method_51450(), 15728880);
        m.method_22909();
        ctx.method_44380();
    }
}
