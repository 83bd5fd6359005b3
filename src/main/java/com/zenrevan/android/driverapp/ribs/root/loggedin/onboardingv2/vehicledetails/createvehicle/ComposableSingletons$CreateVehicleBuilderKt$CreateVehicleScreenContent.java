/*
 * Draws the vehicle creation screen as a Compose content lambda that takes a view model, a UI
 * event handler, a Composer and an int of change flags. The generic four-argument invoke casts and
 * unboxes its arguments and calls the typed invoke, which passes the view model, handler and
 * composer to RenmeVexScreen.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.createvehicle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import createvehicleevents.UiEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import renmevex.RenmeVexComposables;

import kotlin.jvm.internal.Lambda;

import app.base.UiEventsHandler;

import vehiclecreationpresenter.CreateVehicleViewModel;

// Compose content lambda that renders the vehicle creation screen.
public final class ComposableSingletons$CreateVehicleBuilderKt$CreateVehicleScreenContent extends Lambda implements Function4 {

    /**
     * ComposableSingletons$CreateVehicleBuilderKt wraps this one shared instance when it builds
     * its composable lambda.
     */
    public static final ComposableSingletons$CreateVehicleBuilderKt$CreateVehicleScreenContent INSTANCE = new ComposableSingletons$CreateVehicleBuilderKt$CreateVehicleScreenContent();

    public ComposableSingletons$CreateVehicleBuilderKt$CreateVehicleScreenContent() {
        super(4);
    }

    @Override
    public Object invoke(Object vm, Object uiEventsHandler, Object composer, Object changed) {
        // The Function4 bridge has to return an Object, so it returns Unit.INSTANCE after the
        // typed invoke, which returns void.
        invoke((CreateVehicleViewModel) vm, (UiEventsHandler) uiEventsHandler, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull CreateVehicleViewModel vm, @NotNull UiEventsHandler<UiEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        RenmeVexComposables.RenmeVexScreen(vm, uiEventsHandler, composer, 72);
    }
}
