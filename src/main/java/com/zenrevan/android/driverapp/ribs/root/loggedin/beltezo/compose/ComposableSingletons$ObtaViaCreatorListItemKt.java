/*
 * Holds the two preview lambdas of the ObtaViaCreator list item as static composable lambdas. Each
 * wraps one of the singleton Function2 preview classes, with a fixed integer key and tracking
 * turned off.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ObtaViaCreatorListItemKt {
    static {
        // The instance made here is dropped at once.
        new ComposableSingletons$ObtaViaCreatorListItemKt();
    }

    @NotNull
    public static Function2<Composer, Integer, Unit> itemPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1129157028, false, ComposableSingletons$ObtaViaCreatorListItemKt$ObtaViaCreatorItemPreview.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> addItemPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1070952723, false, ComposableSingletons$ObtaViaCreatorListItemKt$ObtaViaCreatorAddItemPreview.INSTANCE);
}
