/*
 * Keeps one Compose-wrapped instance of the vehicle creation content lambda, created when the
 * class initializes and returned by its getter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.createvehicle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import createvehicleevents.UiEvent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import app.base.UiEventsHandler;

import vehiclecreationpresenter.CreateVehicleViewModel;

// Holds the remembered composable lambda for the vehicle creation screen.
public final class ComposableSingletons$CreateVehicleBuilderKt {

    @NotNull
    public static final ComposableSingletons$CreateVehicleBuilderKt INSTANCE = new ComposableSingletons$CreateVehicleBuilderKt();

    /**
     * composableLambdaInstance wraps the shared content object under the given int key, with
     * tracking set to false. The double cast is unchecked and only gives the raw Function4 its
     * typed signature.
     */
    @NotNull
    public static Function4<CreateVehicleViewModel, UiEventsHandler<UiEvent>, Composer, Integer, Unit> lambda1 = (Function4<CreateVehicleViewModel, UiEventsHandler<UiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-1622625731, false, ComposableSingletons$CreateVehicleBuilderKt$CreateVehicleScreenContent.INSTANCE);

    /**
     * Each call returns the current value of the static field rather than building a new wrapper.
     */
    @NotNull
    public final Function4<CreateVehicleViewModel, UiEventsHandler<UiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
