/*
 * Starts a fling at the given velocity by calling flingBehavior.performFling with G_2.a_7 as its
 * third argument and passing scope and continuation unchanged.
 */
package c0;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class E_2 {
    @Nullable
    public static Object a(F_2 flingBehavior, @NotNull w_2 scope, float velocity, @NotNull Continuation continuation) {
        return b(flingBehavior, scope, velocity, continuation);
    }

    public static Object b(F_2 flingBehavior, w_2 scope, float velocity, Continuation<? super Float> continuation) {
        return flingBehavior.performFling(scope, velocity, G_2.a_7, continuation);
    }
}
