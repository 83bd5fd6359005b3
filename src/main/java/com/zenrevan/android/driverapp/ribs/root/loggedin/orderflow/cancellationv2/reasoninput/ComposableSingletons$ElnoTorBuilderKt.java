/*
 * Holds the composable lambda that renders the cancellation reason input screen. It is built once,
 * when the class loads, by wrapping ElnoTorLambda.INSTANCE through ComposableLambdaKt. It is
 * called with a view model, a UI event handler, a Composer and change flags.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationv2.reasoninput;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import cancellationreasoninputui.ElnoTorViewModel;

import app.base.UiEventsHandler;

import cancellationreasoninputcompose.ElnoTorUiEvent;

public final class ComposableSingletons$ElnoTorBuilderKt {
    @NotNull
    public static final ComposableSingletons$ElnoTorBuilderKt INSTANCE = new ComposableSingletons$ElnoTorBuilderKt();
    /**
     * The field is public and not final, so the getter returns whatever value it holds when
     * called. The cast through raw Function4 is needed to assign the typed function.
     */
    @NotNull
    public static Function4<ElnoTorViewModel, UiEventsHandler<ElnoTorUiEvent>, Composer, Integer, Unit> lambda1 = (Function4<ElnoTorViewModel, UiEventsHandler<ElnoTorUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(215357851, false, ElnoTorLambda.INSTANCE);

    @NotNull
    public final Function4<ElnoTorViewModel, UiEventsHandler<ElnoTorUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
