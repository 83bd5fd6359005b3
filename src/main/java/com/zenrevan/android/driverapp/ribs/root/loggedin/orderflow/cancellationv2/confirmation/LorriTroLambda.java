/*
 * Renders the LorriTro view as one shared, stateless four-argument function. The boxed Function4
 * invoke unboxes the Integer and calls the typed invoke. The typed invoke checks the view model
 * and event handler for null and then calls LorriTroComposables.LorriTroView with them and the
 * composer.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationv2.confirmation;

import androidx.compose.runtime.Composer;

import cancellationconfirmationui.LorriTroComposables;
import cancellationconfirmationui.LorriTroUiEvent;

import cancellationconfirmationpresenter.LorriTroViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.UiEventsHandler;

public final class LorriTroLambda extends Lambda implements Function4<LorriTroViewModel, UiEventsHandler<LorriTroUiEvent>, Composer, Integer, Unit> {
    /**
     * Shared singleton that ComposableSingletons$LorriTroBuilderKt wraps; no other instance is
     * needed because the class has no fields.
     */
    public static final LorriTroLambda INSTANCE = new LorriTroLambda();

    /**
     * Boxed entry point used through Function4; it always returns Unit.INSTANCE after rendering.
     */
    @Override
    public Unit invoke(LorriTroViewModel vm,
            UiEventsHandler<LorriTroUiEvent> uiEventsHandler,
            Composer composer,
            Integer changed) {
        // intValue() throws if changed is null, before any rendering starts.
        invoke(vm,
                uiEventsHandler,
                composer,
                changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull LorriTroViewModel vm,
            @NotNull UiEventsHandler<LorriTroUiEvent> uiEventsHandler,
            @Nullable Composer composer,
            int changed) {
        // Only the view model and handler are checked; the composer may be null by its annotation.
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // The last argument is the fixed value 72, not the changed value this method receives.
        LorriTroComposables.LorriTroView(
                vm,
                uiEventsHandler,
                composer,
                72);
    }

    // Lambda taking four arguments
    public LorriTroLambda() {
        // Declares arity 4 to Lambda, matching the Function4 type it implements.
        super(4);
    }
}
