/*
 * Composable entry for the ZalroLin screen. The boxed invoke unboxes the change flag and calls the
 * typed invoke, which checks vm and the handler and then renders ZalroLinComposeView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.splash;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paymentcollectionsplashui.ZalroLinComposeViewKt;

import paymentcollectionsplashview.ZalroLinVm;

import app.base.UiEventsHandler;

public final class ZalroLinLambda extends Lambda implements Function4<ZalroLinVm, UiEventsHandler<Object>, Composer, Integer, Unit> {
    public static final ZalroLinLambda INSTANCE = new ZalroLinLambda();

    public ZalroLinLambda() {
        super(4);
    }

    @Override
    public Unit invoke(ZalroLinVm zalroLinVm, UiEventsHandler<Object> uiEventsHandler, Composer composer, Integer num) {
        // Unboxing throws NullPointerException if num is null; Unit is returned after the typed
        // call.
        invoke(zalroLinVm, uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ZalroLinVm vm, @NotNull UiEventsHandler<Object> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // Only vm and composer reach the view, with the fixed value 8; the checked uiEventsHandler
        // and the caller's changed value are not passed on.
        ZalroLinComposeViewKt.ZalroLinComposeView(vm, composer, 8);
    }
}
