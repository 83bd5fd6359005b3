/*
 * Keeps one shared composable wrapper around the bottom-sheet rendering lambda, so every caller
 * gets the same instance instead of a new one per use.
 */
package com.zenrevan.android.driverapp.ribs.root.base.renteria;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import errorbottomsheetpresentation.RenteRiaViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import app.base.UiEventsHandler;

import errorbottomsheetcompose.RenteRiaUiEvent;

public final class ComposableSingletons$RenteRiaBuilderKt {
    @NotNull
    public static final ComposableSingletons$RenteRiaBuilderKt INSTANCE = new ComposableSingletons$RenteRiaBuilderKt();
    /**
     * The wrapper is created once when the class loads and wraps the singleton RenteRiaLambda. The
     * double cast only adjusts the generic type.
     */
    @NotNull
    public static Function4<RenteRiaViewModel, UiEventsHandler<RenteRiaUiEvent>, Composer, Integer, Unit> lambda1 = (Function4<RenteRiaViewModel, UiEventsHandler<RenteRiaUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(25473395, false, RenteRiaLambda.INSTANCE);

    /**
     * Returns the current value of the static field, so any later reassignment of lambda1 is what
     * callers see.
     */
    @NotNull
    public final Function4<RenteRiaViewModel, UiEventsHandler<RenteRiaUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
