package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import n60.OwnerDetailsComposeKt;
import n60.OwnerDetailsUiEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z01.OwnerDetailsViewModel;

import app.base.UiEventsHandler;

/**
 * Stateless Function4 that renders the owner-details screen; one shared INSTANCE serves every
 * caller.
 */
public final class OwnerDetailsComposableLambda extends Lambda implements Function4<OwnerDetailsViewModel, UiEventsHandler<? extends OwnerDetailsUiEvent>, Composer, Integer, Unit> {
    public static final OwnerDetailsComposableLambda INSTANCE = new OwnerDetailsComposableLambda();

    public OwnerDetailsComposableLambda() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(OwnerDetailsViewModel ownerDetailsViewModel, UiEventsHandler<? extends OwnerDetailsUiEvent> uiEventsHandler, Composer composer, Integer num) {
        invoke(ownerDetailsViewModel, (UiEventsHandler<OwnerDetailsUiEvent>) uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming changed value is not forwarded; OwnerDetailsComposeView always receives the
     * fixed value 72.
     */
    public final void invoke(@NotNull OwnerDetailsViewModel vm, @NotNull UiEventsHandler<OwnerDetailsUiEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        OwnerDetailsComposeKt.OwnerDetailsComposeView(vm, uiEventsHandler, composer, 72);
    }
}
