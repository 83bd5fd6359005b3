/*
 * Adapts the vehicle registration screen composable to a four-argument function shape: view model,
 * event handler, Composer and change flags. The boxed invoke unboxes the Integer and delegates to
 * the typed invoke. The typed invoke null-checks both arguments and then calls
 * VehicleRegistrationView. One stateless static instance serves every caller.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.vehicleregistration;

import androidx.compose.runtime.Composer;

import vehicleregistrationpresenter.VehicleRegistrationUiEvent;
import vehicleregistration2.VehicleRegistrationViewModel;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.UiEventsHandler;

import vehicleregistrationview.VehicleRegistrationViewKt;

public final class VehicleRegistrationComposableLambda extends Lambda implements Function4<VehicleRegistrationViewModel, UiEventsHandler<VehicleRegistrationUiEvent>, Composer, Integer, Unit> {

    /**
     * Stateless, so this single instance is what the ComposableSingletons holder wraps and shares.
     */
    public static final VehicleRegistrationComposableLambda instance = new VehicleRegistrationComposableLambda();

    public VehicleRegistrationComposableLambda() {
        // Arity 4 matches the four parameters that invoke takes.
        super(4);
    }

    @Override
    public Unit invoke(VehicleRegistrationViewModel vehicleRegistrationViewModel, UiEventsHandler<VehicleRegistrationUiEvent> vehicleRegistrationUiEventUiEventsHandler, Composer composer, Integer num) {
        // Unboxing with num.intValue() throws NullPointerException if the flags arrive as null.
        invoke(vehicleRegistrationViewModel, vehicleRegistrationUiEventUiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull VehicleRegistrationViewModel vm, @NotNull UiEventsHandler<VehicleRegistrationUiEvent> uiEventsHandler, @Nullable Composer $composer, int $changed) {
        // Fails with a named-parameter error before any drawing starts if either argument is null;
        // only $composer may be null.
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        VehicleRegistrationViewKt.VehicleRegistrationView(vm, uiEventsHandler, $composer, 72);
    }
}
