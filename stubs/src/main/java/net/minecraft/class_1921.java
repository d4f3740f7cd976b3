/* Stand-in (vekil) for Minecraft 1.21.1 {@code RenderLayer}: dokusuyla anılır. */
package net.minecraft;

public record class_1921(String ad, class_2960 doku) {
    public static class_1921 method_23578(class_2960 doku) {
        return new class_1921("entity_cutout_no_cull", doku);
    }

    @Override
    public String toString() {
        return ad + "(" + doku + ")";
    }
}
