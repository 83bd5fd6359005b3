/*
 * Holds the screen preview as one static composable lambda, wrapping the
 * ObtaViaCreatorScreenPreview singleton under a fixed integer key with tracking turned off.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ObtaViaCreatorScreenKt {
    static {
        // The instance is created and dropped; nothing keeps it.
        new ComposableSingletons$ObtaViaCreatorScreenKt();
    }

    @NotNull
    public static Function2<Composer, Integer, Unit> screenPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-177713862, false, ComposableSingletons$ObtaViaCreatorScreenKt$ObtaViaCreatorScreenPreview.INSTANCE);
}
