/*
 * Keeps one composable function for the create-driver screen. When the class is initialised, the
 * static field wraps CreateDriverComposableLambda.INSTANCE with Compose's
 * composableLambdaInstance, and the getter hands that object back; it takes a view model, a
 * DriverDetailsEvent handler, a Composer and an int.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import createdriver.CreateDriverViewModel;

import driver.details.analytics.DriverDetailsEvent;

import app.base.UiEventsHandler;

public final class ComposableSingletons$CreateDriverBuilderKt {
    @NotNull
    public static final ComposableSingletons$CreateDriverBuilderKt INSTANCE = new ComposableSingletons$CreateDriverBuilderKt();
    /**
     * The raw Function4 cast in the middle is unchecked, so the generic argument types are not
     * verified when the field is assigned.
     */
    @NotNull
    public static Function4<CreateDriverViewModel, UiEventsHandler<DriverDetailsEvent>, Composer, Integer, Unit> composableLambda = (Function4<CreateDriverViewModel, UiEventsHandler<DriverDetailsEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(210753817, false, CreateDriverComposableLambda.INSTANCE);

    /**
     * The field is static but not final, so this returns whatever the field holds at the moment of
     * the call.
     */
    @NotNull
    public final Function4<CreateDriverViewModel, UiEventsHandler<DriverDetailsEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return composableLambda;
    }
}
