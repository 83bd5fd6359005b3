/*
 * Renders the cancellation notification bottom sheet as a single shared, stateless four-argument
 * function object. The generic invoke unboxes the Integer and calls the typed invoke. The typed
 * invoke checks the view model and event handler for null, then hands both, together with the
 * composer, to
 * CancellationNotificationBottomSheetComposables.CancellationNotificationBottomSheetView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationnotification;

import androidx.compose.runtime.Composer;

import cancellationnotificationpresenter.CancellationNotificationBottomSheetViewModel;

import cancellationnotificationui.CancellationNotificationBottomSheetComposables;
import cancellationnotificationui.CancellationNotificationBottomSheetUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.UiEventsHandler;

public final class CancellationNotificationBottomSheetLambda extends Lambda implements Function4<CancellationNotificationBottomSheetViewModel, UiEventsHandler<CancellationNotificationBottomSheetUiEvent>, Composer, Integer, Unit> {
    /**
     * Shared singleton; ComposableSingletons$CancellationNotificationBottomSheetBuilderKt wraps
     * this instance rather than creating a new one.
     */
    public static final CancellationNotificationBottomSheetLambda INSTANCE = new CancellationNotificationBottomSheetLambda();

    @Override
    public Unit invoke(CancellationNotificationBottomSheetViewModel vm,
            UiEventsHandler<CancellationNotificationBottomSheetUiEvent> uiEventsHandler,
            Composer composer,
            Integer changed) {
        // changed is unboxed with intValue(), so a null Integer here throws before the typed
        // overload runs.
        invoke(vm,
                uiEventsHandler,
                composer,
                changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull CancellationNotificationBottomSheetViewModel vm,
            @NotNull UiEventsHandler<CancellationNotificationBottomSheetUiEvent> uiEventsHandler,
            @Nullable Composer composer,
            int changed) {
        // The composer is not checked because it is declared nullable; only the view model and
        // event handler must be present.
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // Passes the fixed value 72 as the last argument, so the int received as changed does not
        // reach the composable.
        CancellationNotificationBottomSheetComposables.CancellationNotificationBottomSheetView(
                vm,
                uiEventsHandler,
                composer,
                72);
    }

    // Lambda taking four arguments
    public CancellationNotificationBottomSheetLambda() {
        // The arity of 4 given to Lambda matches the four parameters of Function4.
        super(4);
    }
}
