/*
 * a and b return true for every scrollableState, while c fills in an omitted mode and forwards to
 * scrollableState.scroll.
 */
package c0;

import a0.M_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class z_2 {
    public static boolean a(A_2 scrollableState) {
        return true;
    }

    public static boolean b(A_2 scrollableState) {
        return true;
    }

    public static Object c(A_2 scrollableState, M_2 mode, Function2 block, Continuation continuation, int defaultsMask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        // Bit 0 of defaultsMask marks mode as omitted: mask 1 swaps in M_2.Default, and mask 0
        // keeps the caller's mode. A non-null handler throws before this point.
        if ((defaultsMask & 1) != 0) {
            mode = M_2.Default;
        }
        return scrollableState.scroll(mode, block, continuation);
    }
}
