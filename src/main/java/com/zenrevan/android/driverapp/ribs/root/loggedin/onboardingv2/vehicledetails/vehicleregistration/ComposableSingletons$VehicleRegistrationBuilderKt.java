/*
 * Holds one shared composable lambda that draws the vehicle registration screen from a view model
 * and a UI event handler. It is created once, when the class loads, so every caller gets the same
 * instance. It wraps VehicleRegistrationComposableLambda.instance through
 * composableLambdaInstance, and the getter hands it out.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.vehicleregistration;

import androidx.compose.runtime.Composer;

import vehicleregistrationpresenter.VehicleRegistrationUiEvent;
import vehicleregistration2.VehicleRegistrationViewModel;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import app.base.UiEventsHandler;

public final class ComposableSingletons$VehicleRegistrationBuilderKt {

    /**
     * Assigned in the static initializer below; lambda1 is the only other state the class keeps.
     */
    @NotNull
    public static final ComposableSingletons$VehicleRegistrationBuilderKt INSTANCE;

    // Compose group key of the singleton lambda
    @NotNull
    public static Function4<VehicleRegistrationViewModel, UiEventsHandler<VehicleRegistrationUiEvent>, Composer, Integer, Unit> lambda1 = (Function4<VehicleRegistrationViewModel, UiEventsHandler<VehicleRegistrationUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(
            -1343056720, false, VehicleRegistrationComposableLambda.instance);

    /**
     * Returns the stored static field rather than building a new lambda, so repeated calls yield
     * the same object.
     */
    @NotNull
    public final Function4<VehicleRegistrationViewModel, UiEventsHandler<VehicleRegistrationUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }

    static {
        ComposableSingletons$VehicleRegistrationBuilderKt composableSingletons$VehicleRegistrationBuilderKt = new ComposableSingletons$VehicleRegistrationBuilderKt();
        INSTANCE = composableSingletons$VehicleRegistrationBuilderKt;
    }
}
