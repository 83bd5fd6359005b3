/*
 * Adapts TorvoTixScreen to the four-argument function shape that the shared composable lambda
 * expects. It takes a screen state, an event handler and the Compose composer, and hands all of
 * them to TorvoTixScreen.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.quarolin;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import avoidcallingcompose.BridgeEvent;
import avoidcallingcompose.TorvoTixScreenKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import avoidcallingview.TorvoTixState;

import app.base.UiEventsHandler;

public final class QuaroLinContentLambda extends Lambda implements Function4<TorvoTixState, UiEventsHandler<BridgeEvent>, Composer, Integer, Unit> {
    public static final QuaroLinContentLambda INSTANCE = new QuaroLinContentLambda();

    public QuaroLinContentLambda() {
        super(4);
    }

    /**
     * This is the generic Function4 entry point. It unboxes num, so num must be non-null, and it
     * always returns Unit.
     */
    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(TorvoTixState torvoTixState, UiEventsHandler<BridgeEvent> uiEventsHandler, Composer composer, Integer num) {
        invoke(torvoTixState, uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull TorvoTixState vm, @NotNull UiEventsHandler<BridgeEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        // Only vm and uiEventsHandler are checked for null before drawing. The composer is passed
        // on unchecked.
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        TorvoTixScreenKt.TorvoTixScreen(vm, uiEventsHandler, composer, 72);
    }
}
