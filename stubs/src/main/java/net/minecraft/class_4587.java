/* Stand-in (vekil) for Minecraft 1.21.1 {@code MatrixStack}: JOML matrislerinden bir yığın. */
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4587 {
    /**
     * Holds only position matrices; Minecraft's entries also carry a normal matrix updated by
     * scale and rotation.
     */
    private final Deque<Matrix4f> yigin = new ArrayDeque<>();

    public class_4587() {
        yigin.push(new Matrix4f());
    }

    public void method_22903() {
        yigin.push(new Matrix4f(yigin.peek()));
    }

    public void method_22909() {
        yigin.pop();
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        yigin.peek().translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        yigin.peek().scale(x, y, z);
    }

    public void method_22907(Quaternionf donus) {
        yigin.peek().rotate(donus);
    }

    /** Verilen noktanın üstteki matrisle dönüştürülmüş hâli. */
    public Vector3f donustur(float x, float y, float z) {
        return yigin.peek().transformPosition(new Vector3f(x, y, z));
    }

    public int derinlik() {
        return yigin.size();
    }
}
