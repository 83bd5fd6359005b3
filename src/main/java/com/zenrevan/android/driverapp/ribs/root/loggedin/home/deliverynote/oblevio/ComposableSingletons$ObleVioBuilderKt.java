/*
 * Exposes one shared composable wrapper around ObleVioBuilderLambda, typed to take a view model
 * and a UI event handler, so the same renderer object is handed to Compose each time. The field is
 * set when the class loads, and the getter just returns its current value.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.oblevio;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import o30.ObleVioUiEvent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import oblevio.ObleVioVM;

import app.base.UiEventsHandler;

public final class ComposableSingletons$ObleVioBuilderKt {
    @NotNull
    public static final ComposableSingletons$ObleVioBuilderKt INSTANCE = new ComposableSingletons$ObleVioBuilderKt();

    @NotNull
    public static Function4<ObleVioVM, UiEventsHandler<ObleVioUiEvent>, Composer, Integer, Unit> lambda1 = (Function4<ObleVioVM, UiEventsHandler<ObleVioUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(825508918, false, ObleVioBuilderLambda.INSTANCE);

    @NotNull
    public final Function4<ObleVioVM, UiEventsHandler<ObleVioUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
