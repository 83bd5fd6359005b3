/*
 * Renders the ZenbeRix view. The four-argument invoke casts its arguments to a view model, an
 * event handler, a Composer and an int mask. The typed invoke then rejects a null view model or
 * handler and delegates to ZenbeRixComposables.ZenbeRixComposeView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.zenberix;

import androidx.compose.runtime.Composer;

import engagement.card.ZenbeRixVM;

import engagementui.ZenbeRixComposables;
import engagementui.ZenbeRixUiEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.UiEventsHandler;

public final class ZenbeRixComposeContent extends Lambda implements Function4 {
    public static final ZenbeRixComposeContent INSTANCE = new ZenbeRixComposeContent();

    public ZenbeRixComposeContent() {
        super(4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The handler cast is unchecked for its generic type, so a wrong argument fails with
        // ClassCastException here, or later where the handler's events are used.
        invoke((ZenbeRixVM) p1, (UiEventsHandler<ZenbeRixUiEvent>) ((UiEventsHandler) p2), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ZenbeRixVM vm, @NotNull UiEventsHandler<ZenbeRixUiEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // Unlike the two screen lambdas, this has no skipping branch, so every invocation calls
        // the view. The incoming changed mask is ignored and a fixed value is passed instead.
        ZenbeRixComposables.ZenbeRixComposeView(vm, uiEventsHandler, composer, 72);
    }
}
