/*
 * Holds one cached composable wrapper around CalviVikViewLambda.INSTANCE so callers reuse a single
 * object; the wrapper is created once, in the static initializer, when the class is first loaded.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CalviVikViewKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1;

    static {
        new ComposableSingletons$CalviVikViewKt();
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1421962000, false, CalviVikViewLambda.INSTANCE);
    }
}
