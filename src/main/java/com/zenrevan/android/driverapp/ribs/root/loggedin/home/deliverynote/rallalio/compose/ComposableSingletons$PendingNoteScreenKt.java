/*
 * Holds one shared composable lambda for the pending-note screen. It is built once, when the class
 * loads, by wrapping the single PendingNoteScreenContent instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$PendingNoteScreenKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> pendingNoteScreenLambda;

    static {
        new ComposableSingletons$PendingNoteScreenKt();
        // The integer is the lambda's fixed key, and false is passed as its tracked flag.
        pendingNoteScreenLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1342033015, false, PendingNoteScreenContent.INSTANCE);
    }
}
