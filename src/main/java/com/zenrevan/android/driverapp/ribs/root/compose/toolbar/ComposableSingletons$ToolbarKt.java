/*
 * Holds two toolbar content lambdas as static fields. Each wraps a stateless singleton in a
 * composable lambda instance, so every read of a field returns the same object.
 */
package com.zenrevan.android.driverapp.ribs.root.compose.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ToolbarKt {
    static {
        // The created instance is discarded; the block only forces a construction during class
        // initialisation.
        new ComposableSingletons$ToolbarKt();
    }

    @NotNull
    public static Function2<Composer, Integer, Unit> toolbarWithTitleLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1953363254,
            false, ToolbarTitleContentLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> toolbarNoActionLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1880100350,
            false, ToolbarNoActionContentLambda.INSTANCE);
}
