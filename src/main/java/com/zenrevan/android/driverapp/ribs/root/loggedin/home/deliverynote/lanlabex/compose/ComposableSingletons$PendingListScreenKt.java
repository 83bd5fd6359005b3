/*
 * Holds one shared composable rendering of the whole pending-list screen: on class load, the
 * static block wraps PendingListScreenLambda.INSTANCE in a composable lambda with a fixed integer
 * key and stores it in pendingListScreenContent.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PendingListScreenKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> pendingListScreenContent;

    static {
        new ComposableSingletons$PendingListScreenKt();
        pendingListScreenContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-3395407, false, PendingListScreenLambda.INSTANCE);
    }
}
