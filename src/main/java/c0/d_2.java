/*
 * Both methods forward to e_2.a without using receiver: a passes offset, size and containerSize
 * through unchanged, and b returns the default scroll animation spec.
 */
package c0;

import org.jetbrains.annotations.NotNull;

public final class d_2 {
    public static float a(e_2 receiver, float offset, float size, float containerSize) {
        return e_2.a.defaultCalculateScrollDistance$foundation_release(offset, size, containerSize);
    }

    @NotNull
    public static Z.j_2 b(e_2 receiver) {
        return e_2.a.getDefaultScrollAnimationSpec();
    }
}
