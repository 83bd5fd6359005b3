/*
 * Adapts the create-driver composable view to Kotlin's Function4 so Compose can hold it as a
 * composable lambda; ComposableSingletons$CreateDriverBuilderKt wraps its INSTANCE. The generic
 * invoke unboxes and narrows its arguments and calls the typed invoke, which checks the view model
 * and handler for null and then renders CreateDriverComposeView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import l60.CreateDriverComposeKt;
import driver.details.analytics.DriverDetailsEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import createdriver.CreateDriverViewModel;

import app.base.UiEventsHandler;

public final class CreateDriverComposableLambda extends Lambda implements Function4<CreateDriverViewModel, UiEventsHandler<? extends DriverDetailsEvent>, Composer, Integer, Unit> {
    public static final CreateDriverComposableLambda INSTANCE = new CreateDriverComposableLambda();

    public CreateDriverComposableLambda() {
        // Lambda's constructor takes the arity, and 4 matches Function4.
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(CreateDriverViewModel createDriverViewModel, UiEventsHandler<? extends DriverDetailsEvent> uiEventsHandler, Composer composer, Integer num) {
        // A null Integer throws NullPointerException at intValue before anything is drawn; the
        // wildcard handler is cast to the exact event type without a runtime check.
        invoke(createDriverViewModel, (UiEventsHandler<DriverDetailsEvent>) uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull CreateDriverViewModel vm, @NotNull UiEventsHandler<DriverDetailsEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // The changed argument is not forwarded: a constant 72 is passed instead, and the Composer
        // is passed on as given, possibly null.
        CreateDriverComposeKt.CreateDriverComposeView(vm, uiEventsHandler, composer, 72);
    }
}
