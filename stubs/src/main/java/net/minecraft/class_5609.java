/* Stand-in (vekil) for Minecraft 1.21.1 {@code ModelData}. */
package net.minecraft;

import java.util.List;

public class class_5609 {
    private final class_5610 kok = new class_5610(List.of(), class_5603.field_27701);

    public class_5610 method_32111() {
        return kok;
    }
}
