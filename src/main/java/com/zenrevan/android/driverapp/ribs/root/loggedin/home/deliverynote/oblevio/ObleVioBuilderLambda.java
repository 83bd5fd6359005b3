/*
 * Adapts a four-argument Compose call to ObleVioComposeView: the generic invoke unboxes the
 * Integer flags and delegates to the typed invoke, which rejects a null view model or handler and
 * then renders. Unlike the two-argument lambdas, it never consults composer.getSkipping and always
 * renders.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.oblevio;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import o30.ObleVioComposeViewKt;

import o30.ObleVioUiEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import oblevio.ObleVioVM;

import app.base.UiEventsHandler;

public final class ObleVioBuilderLambda extends Lambda implements Function4<ObleVioVM, UiEventsHandler<ObleVioUiEvent>, Composer, Integer, Unit> {
    public static final ObleVioBuilderLambda INSTANCE = new ObleVioBuilderLambda();

    public ObleVioBuilderLambda() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(ObleVioVM obleVioVM, UiEventsHandler<ObleVioUiEvent> uiEventsHandler, Composer composer, Integer num) {
        invoke(obleVioVM, uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ObleVioVM vm, @NotNull UiEventsHandler<ObleVioUiEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        // checkNotNullParameter throws, naming the parameter, if a caller passes null, so a
        // missing view model or handler fails here rather than inside the view.
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        ObleVioComposeViewKt.ObleVioComposeView(vm, uiEventsHandler, composer, 72);
    }
}
