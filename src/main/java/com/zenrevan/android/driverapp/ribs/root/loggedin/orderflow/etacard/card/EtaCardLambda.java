/*
 * Kotlin function object of arity four that draws the ETA card. The generic invoke casts and
 * unboxes its arguments. The typed invoke then null-checks the view model and handler and calls
 * EtaCardComposeView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.etacard.card;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.etacard.card.compose.EtaCardComposeBridge;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import etacardui.EtaCardViewModel;

import etacardcompose.EtaCardComposables;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.base.UiEventsHandler;

public final class EtaCardLambda extends Lambda implements Function4 {
    public static final EtaCardLambda INSTANCE = new EtaCardLambda();

    public EtaCardLambda() {
        super(4);
    }

    @Override
    public Object invoke(Object viewModel, Object uiEventsHandler, Object composer, Object changed) {
        // Arguments of the wrong type throw ClassCastException, and the result is always Unit.
        invoke((EtaCardViewModel) viewModel, (UiEventsHandler) uiEventsHandler, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull EtaCardViewModel etaCardViewModel, @NotNull UiEventsHandler<EtaCardComposeBridge> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(etaCardViewModel, "vm");
        // The handler must be non-null but is not passed on. EtaCardComposeView receives only the
        // view model, the Composer, and a fixed integer in place of the incoming changed value.
        Intrinsics.checkNotNullParameter(uiEventsHandler, "$noName_1");
        EtaCardComposables.EtaCardComposeView(etaCardViewModel, composer, 8);
    }
}
