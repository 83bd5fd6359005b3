/*
 * Keeps three prebuilt composable lambdas, each showing the loan suspension view in one state: not
 * suspended, flexi suspended or non-flexi suspended. Each field wraps the shared INSTANCE of its
 * matching class once, at class load, so callers reuse one function object per state.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.loanSuspension.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$LoanSuspensionComposeViewKt {

    static {
        new ComposableSingletons$LoanSuspensionComposeViewKt();
    }

    @NotNull
    public static Function2<Composer, Integer, Unit> notSuspendedContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1606556197, false, NotSuspendedComposable.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> flexiSuspendedContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-535237922, false, FlexiSuspendedComposable.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> nonFlexiSuspendedContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1263741461, false, NonFlexiSuspendedComposable.INSTANCE);
}
