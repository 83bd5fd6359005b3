/*
 * Holds one composable function value, loanSuspensionContent, that takes a ReferralPresenter and a
 * LoanSuspensionEvent handler and draws the loan suspension screen through
 * LoanSuspensionBuilderComposable.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.loanSuspension;

import eu0.ReferralPresenter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import j40.LoanSuspensionEvent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import app.base.UiEventsHandler;

public final class ComposableSingletons$LoanSuspensionBuilderKt {

    static {
        new ComposableSingletons$LoanSuspensionBuilderKt();
    }

    @NotNull
    public static Function4<ReferralPresenter, UiEventsHandler<LoanSuspensionEvent>, Composer, Integer, Unit> loanSuspensionContent = (Function4<ReferralPresenter, UiEventsHandler<LoanSuspensionEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-228827419, false, LoanSuspensionBuilderComposable.INSTANCE);
}
