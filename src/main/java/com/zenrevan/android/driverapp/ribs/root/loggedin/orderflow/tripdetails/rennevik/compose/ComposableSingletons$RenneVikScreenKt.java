/*
 * Holds the shared composable lambda for RenneVikScreen content, wrapping
 * RenneVikScreenLambda.INSTANCE once when the class first loads.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.rennevik.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$RenneVikScreenKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1;

    static {
        new ComposableSingletons$RenneVikScreenKt();
        // Untracked, so every reader of lambda1 gets this one wrapper.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(863759970, false, RenneVikScreenLambda.INSTANCE);
    }
}
