package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails;

import g1.Composer;

import gy1.Unit;

import l60.CreateDriverComposeKt;
import l60.DriverDetailsEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import py1.Function4;

import qy1.Intrinsics;
import qy1.Lambda;

import r01.CreateDriverViewModel;

import app.base.UiEventsHandler;

/**
 * Stateless Function4 that renders the create-driver screen; one shared INSTANCE serves every
 * caller.
 */
public final class CreateDriverComposableLambda extends Lambda implements Function4<CreateDriverViewModel, UiEventsHandler<? extends DriverDetailsEvent>, Composer, Integer, Unit> {
    public static final CreateDriverComposableLambda INSTANCE = new CreateDriverComposableLambda();

    public CreateDriverComposableLambda() {
        super(4);
    }

    @Override // py1.Function4
    public Unit invoke(CreateDriverViewModel createDriverViewModel, UiEventsHandler<? extends DriverDetailsEvent> uiEventsHandler, Composer composer, Integer num) {
        invoke(createDriverViewModel, (UiEventsHandler<DriverDetailsEvent>) uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming changed value is not forwarded; CreateDriverComposeView always receives the
     * fixed value 72.
     */
    public final void invoke(@NotNull CreateDriverViewModel vm, @NotNull UiEventsHandler<DriverDetailsEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        CreateDriverComposeKt.CreateDriverComposeView(vm, uiEventsHandler, composer, 72);
    }
}
