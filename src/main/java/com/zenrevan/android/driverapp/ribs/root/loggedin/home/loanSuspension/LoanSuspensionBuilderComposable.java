package com.zenrevan.android.driverapp.ribs.root.loggedin.home.loanSuspension;

import eu0.ReferralPresenter;

import g1.Composer;

import gy1.Unit;

import j40.LoanSuspensionComposeViewKt;
import j40.LoanSuspensionEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import py1.Function4;

import qy1.Lambda;

import qy1.Intrinsics;

import app.base.UiEventsHandler;

/**
 * Adapts the content composable to a four-argument function so it can be wrapped as a composable
 * lambda; one shared INSTANCE is used since it holds no state.
 */
public final class LoanSuspensionBuilderComposable extends Lambda implements Function4<ReferralPresenter, UiEventsHandler<LoanSuspensionEvent>, Composer, Integer, Unit> {
    public static final LoanSuspensionBuilderComposable INSTANCE = new LoanSuspensionBuilderComposable();

    public LoanSuspensionBuilderComposable() {
        super(4);
    }

    @Override // py1.Function4
    public Unit invoke(ReferralPresenter referralPresenter, UiEventsHandler<LoanSuspensionEvent> uiEventsHandler, Composer composer, Integer num) {
        // The boxed Integer is unboxed here, so a null change mask would throw before the typed
        // overload runs.
        invoke(referralPresenter, uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ReferralPresenter vm, @NotNull UiEventsHandler<LoanSuspensionEvent> uiEventsHandler, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // The incoming change mask i is ignored and a fixed 72 is passed, so the child view never
        // skips based on the caller's parameter state.
        LoanSuspensionComposeViewKt.LoanSuspensionComposeView(vm, uiEventsHandler, composer, 72);
    }
}
