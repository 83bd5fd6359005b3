/*
 * Keeps one shared composable toolbar: when the class loads, ToolbarContentLambda.INSTANCE is
 * wrapped in a composable lambda with a fixed integer key and stored in toolbarContent for reuse.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ToolbarKt {
    @NotNull
    public static Function2<Composer, Integer, Unit> toolbarContent;

    static {
        new ComposableSingletons$ToolbarKt();
        toolbarContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(772017341, false, ToolbarContentLambda.INSTANCE);
    }
}
