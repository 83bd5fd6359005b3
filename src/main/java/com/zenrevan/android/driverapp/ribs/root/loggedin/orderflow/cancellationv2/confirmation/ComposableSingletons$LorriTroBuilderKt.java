/*
 * Holds one static composable wrapper around LorriTroLambda.INSTANCE for the cancellation
 * confirmation screen. The wrapper is built when the class is initialized and shared by every
 * caller of the getter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationv2.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import cancellationconfirmationui.LorriTroUiEvent;

import cancellationconfirmationpresenter.LorriTroViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import app.base.UiEventsHandler;

public final class ComposableSingletons$LorriTroBuilderKt {

    /**
     * Instance that exposes the getter; it keeps no state beyond the static field.
     */
    @NotNull
    public static final ComposableSingletons$LorriTroBuilderKt INSTANCE =
            new ComposableSingletons$LorriTroBuilderKt();

    /**
     * composableLambdaInstance is given a fixed integer key, false for tracking and the singleton
     * lambda. Because the field is not final, the getter always reflects its current value.
     */
    @NotNull
    public static Function4<LorriTroViewModel, UiEventsHandler<LorriTroUiEvent>, Composer, Integer, Unit> lambda = (Function4<LorriTroViewModel, UiEventsHandler<LorriTroUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(
            510965209,
            false,
            LorriTroLambda.INSTANCE);

    /**
     * Returns the shared field on each call, without copying or rebuilding the wrapper.
     */
    @NotNull
    public final Function4<LorriTroViewModel, UiEventsHandler<LorriTroUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda;
    }
}
