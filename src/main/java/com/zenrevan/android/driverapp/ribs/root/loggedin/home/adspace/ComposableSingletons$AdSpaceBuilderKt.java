/*
 * Holds one process-wide composable lambda for the ad space view, so the same wrapper around
 * AdSpaceComposeLambda.INSTANCE is reused rather than rebuilt at each use. Callers obtain it
 * through the getter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.adspace;

import adspacecompose.AdSpaceUiEvent;

import adspacepresentation.AdSpaceVM;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import app.base.UiEventsHandler;

public final class ComposableSingletons$AdSpaceBuilderKt {
    /**
     * Accessor instance only; the lambda itself lives in the static field below and is created
     * when the class initializes.
     */
    @NotNull
    public static final ComposableSingletons$AdSpaceBuilderKt INSTANCE = new ComposableSingletons$AdSpaceBuilderKt();

    // Compose group key identifies this composable lambda instance
    @NotNull
    public static Function4<AdSpaceVM, UiEventsHandler<AdSpaceUiEvent>, Composer, Integer, Unit> lambda1 = (Function4<AdSpaceVM, UiEventsHandler<AdSpaceUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-1540362419, false, AdSpaceComposeLambda.INSTANCE);

    /**
     * Returns the shared static field, so callers see whatever lambda1 holds at the time of the
     * call.
     */
    @NotNull
    public final Function4<AdSpaceVM, UiEventsHandler<AdSpaceUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
