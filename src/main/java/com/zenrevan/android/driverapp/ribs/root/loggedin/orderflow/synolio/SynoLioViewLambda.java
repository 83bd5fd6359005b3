/*
 * Adapts the SynoLio Compose view to a four-argument function type so it can be stored as a
 * composable lambda. The generic entry point unboxes the Integer argument and delegates to the
 * typed overload.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.synolio;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.UiEventsHandler;

import waitingtimecardcompose.SynoLioViewKt;

import waitingtimecardpresentation.SynoLioViewModel;

// Composable content that renders the waiting time card for the given view model.
public final class SynoLioViewLambda extends Lambda implements Function4<SynoLioViewModel, UiEventsHandler<Object>, Composer, Integer, Unit> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final SynoLioViewLambda INSTANCE = new SynoLioViewLambda();

    public SynoLioViewLambda() {
        super(4);
    }

    @Override
    public Unit invoke(SynoLioViewModel synoLioViewModel, UiEventsHandler<Object> uiEventsHandler, Composer composer, Integer num) {
        invoke(synoLioViewModel, uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SynoLioViewModel vm, @NotNull UiEventsHandler<Object> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // Only the view model and the composer reach SynoLioView. The event handler and the
        // incoming changed value are not forwarded, and a fixed flag value is passed in their
        // place.
        SynoLioViewKt.SynoLioView(vm, composer, 8);
    }
}
