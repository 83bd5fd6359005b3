/*
 * Keeps one composable lambda that draws a preview of the list dialog; it is created once in the
 * static initializer when the class loads.
 */
package com.zenrevan.android.driverapp.ribs.root.listDialog.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ListDialogComposeViewKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1;

    static {
        new ComposableSingletons$ListDialogComposeViewKt();
        // Uses ListDialogComposeViewLambda.INSTANCE under a fixed key with tracking off.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(528230672, false, ListDialogComposeViewLambda.INSTANCE);
    }
}
