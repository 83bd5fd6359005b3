/*
 * Holds, as one shared instance, the four-argument function that draws the BGV screen from a
 * BgvViewModel. The generic invoke casts its Object arguments to their real types, unboxing the
 * change flags to an int, and calls the typed invoke. The typed invoke passes the view model and
 * composer on to BgvComposeView. The generic invoke then returns Unit.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.bgv;

import androidx.compose.runtime.Composer;

import com.valvotra.ui.onboardingv2.bgv.BgvUIEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import bgvui.BgvComposeViewKt;

import onboarding.bgv2.BgvViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.UiEventsHandler;

public final class BgvComposableLambda extends Lambda implements Function4 {
    public static final BgvComposableLambda INSTANCE = new BgvComposableLambda();

    @Override
    public Object invoke(Object vm, Object uiEventsHandler, Object composer, Object changed) {
        invoke((BgvViewModel) vm, (UiEventsHandler) uiEventsHandler, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Renders the BGV screen; the UI events handler is not used here.
    public final void invoke(@NotNull BgvViewModel vm, @NotNull UiEventsHandler<BgvUIEvents> uiEventsHandler, @Nullable Composer composer, int changed) {
        BgvComposeViewKt.BgvComposeView(vm, composer, 8);
    }

    public BgvComposableLambda() {
        // The 4 passed to Lambda is the function's arity and matches Function4.
        super(4);
    }
}
