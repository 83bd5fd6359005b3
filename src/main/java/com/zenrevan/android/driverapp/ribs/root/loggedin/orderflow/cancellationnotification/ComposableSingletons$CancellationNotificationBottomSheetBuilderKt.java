/*
 * Holds the composable wrapper around CancellationNotificationBottomSheetLambda.INSTANCE in a
 * static field. The field is created once, when the class is initialized. The getter returns the
 * current value of that field, so every caller gets the same wrapped function.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationnotification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import cancellationnotificationpresenter.CancellationNotificationBottomSheetViewModel;

import cancellationnotificationui.CancellationNotificationBottomSheetUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import app.base.UiEventsHandler;

public final class ComposableSingletons$CancellationNotificationBottomSheetBuilderKt {

    /**
     * Instance whose getter reads the static field; it holds no state of its own.
     */
    @NotNull
    public static final ComposableSingletons$CancellationNotificationBottomSheetBuilderKt INSTANCE =
            new ComposableSingletons$CancellationNotificationBottomSheetBuilderKt();

    /**
     * Wraps the shared lambda with composableLambdaInstance, passing a fixed integer key and false
     * as the tracking flag. The field is public and not final, so the getter returns whatever
     * value it holds at the time of the call.
     */
    @NotNull
    public static Function4<CancellationNotificationBottomSheetViewModel, UiEventsHandler<CancellationNotificationBottomSheetUiEvent>, Composer, Integer, Unit> lambda = (Function4<CancellationNotificationBottomSheetViewModel, UiEventsHandler<CancellationNotificationBottomSheetUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(
            -318482579,
            false,
            CancellationNotificationBottomSheetLambda.INSTANCE);

    /**
     * Reads the static field directly each time; no new wrapper is created.
     */
    @NotNull
    public final Function4<CancellationNotificationBottomSheetViewModel, UiEventsHandler<CancellationNotificationBottomSheetUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda;
    }
}
