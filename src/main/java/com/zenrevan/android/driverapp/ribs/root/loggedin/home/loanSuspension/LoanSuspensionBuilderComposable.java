/*
 * Draws the loan suspension screen from a ReferralPresenter and an event handler by passing both,
 * with the current Composer, to LoanSuspensionComposeView. The boxed invoke unwraps the Integer
 * and calls the primitive overload, then returns Unit. One stateless INSTANCE is shared by every
 * caller.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.loanSuspension;

import eu0.ReferralPresenter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import j40.LoanSuspensionComposeViewKt;
import j40.LoanSuspensionEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.base.UiEventsHandler;

public final class LoanSuspensionBuilderComposable extends Lambda implements Function4<ReferralPresenter, UiEventsHandler<LoanSuspensionEvent>, Composer, Integer, Unit> {
    public static final LoanSuspensionBuilderComposable INSTANCE = new LoanSuspensionBuilderComposable();

    public LoanSuspensionBuilderComposable() {
        // Arity 4 tells the Kotlin Lambda base how many arguments invoke takes.
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(ReferralPresenter referralPresenter, UiEventsHandler<LoanSuspensionEvent> uiEventsHandler, Composer composer, Integer num) {
        // A null num throws here on unboxing, before anything is drawn.
        invoke(referralPresenter, uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ReferralPresenter vm, @NotNull UiEventsHandler<LoanSuspensionEvent> uiEventsHandler, @Nullable Composer composer, int i) {
        // Presenter and handler must not be null and are checked before drawing, while the
        // composer is passed on without a check.
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        LoanSuspensionComposeViewKt.LoanSuspensionComposeView(vm, uiEventsHandler, composer, 72);
    }
}
