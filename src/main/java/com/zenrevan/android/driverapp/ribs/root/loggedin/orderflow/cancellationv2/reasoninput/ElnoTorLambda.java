/*
 * Kotlin function object of arity four that renders the cancellation reason input view. The
 * generic invoke unboxes its arguments. The typed invoke then null-checks the view model and
 * handler before drawing ElnoTorView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationv2.reasoninput;

import cancellationreasoninputcompose.ElnoTorComposables;
import cancellationreasoninputcompose.ElnoTorUiEvent;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import cancellationreasoninputui.ElnoTorViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.base.UiEventsHandler;

import androidx.compose.runtime.Composer;

public final class ElnoTorLambda extends Lambda implements Function4 {
    public static final ElnoTorLambda INSTANCE = new ElnoTorLambda();

    public ElnoTorLambda() {
        // The arity 4 matches the number of Function4 arguments.
        super(4);
    }

    @Override
    public Object invoke(Object viewModel, Object uiEventsHandler, Object composer, Object changed) {
        // Arguments of the wrong type fail with ClassCastException. The Integer change flag is
        // read through Number, and the result is always Unit.
        invoke((ElnoTorViewModel) viewModel, (UiEventsHandler) uiEventsHandler, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ElnoTorViewModel elnoTorViewModel, @NotNull UiEventsHandler<ElnoTorUiEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(elnoTorViewModel, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // The incoming changed value is not passed on. ElnoTorView receives a fixed integer,
        // together with the Composer, which may be null.
        ElnoTorComposables.ElnoTorView(elnoTorViewModel, uiEventsHandler, composer, 72);
    }
}
