package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.oblevio;

import g1.Composer;

import gy1.Unit;

import o30.ObleVioComposeViewKt;

import o30.ObleVioUiEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import py1.Function4;

import qy1.Intrinsics;
import qy1.Lambda;

import tr0.ObleVioVM;

import app.base.UiEventsHandler;

/**
 * Adapts the pending-note view into a four-argument composable taking the view model, the events
 * handler, the composer and the changed flags.
 */
public final class ObleVioBuilderLambda extends Lambda implements Function4<ObleVioVM, UiEventsHandler<ObleVioUiEvent>, Composer, Integer, Unit> {
    public static final ObleVioBuilderLambda INSTANCE = new ObleVioBuilderLambda();

    public ObleVioBuilderLambda() {
        super(4);
    }

    @Override // py1.Function4
    public Unit invoke(ObleVioVM obleVioVM, UiEventsHandler<ObleVioUiEvent> uiEventsHandler, Composer composer, Integer num) {
        // Unboxes the changed flags and always returns Unit to satisfy the generic Function4
        // contract.
        invoke(obleVioVM, uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ObleVioVM vm, @NotNull UiEventsHandler<ObleVioUiEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        // A null view model or handler fails here, before anything is composed.
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // The flags passed down are fixed rather than forwarded from the caller, so the child
        // never skips based on this caller's changed state.
        ObleVioComposeViewKt.ObleVioComposeView(vm, uiEventsHandler, composer, 72);
    }
}
