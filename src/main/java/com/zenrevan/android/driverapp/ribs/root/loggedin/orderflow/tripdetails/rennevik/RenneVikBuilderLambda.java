/*
 * Adapts RenneVik screen rendering to a four-argument Kotlin function so it can be stored as a
 * composable lambda. The boxed invoke unboxes the change flags and calls the typed invoke, which
 * null-checks its inputs and draws RenneVikScreen.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.rennevik;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import p2ccallingreasonspresentation.RenneVikVm;

import p2ccallingreasonsui.RenneVikScreenKt;
import p2ccallingreasonsui.UiEvent;

import app.base.UiEventsHandler;

public final class RenneVikBuilderLambda extends Lambda<Unit> implements Function4<RenneVikVm, UiEventsHandler<UiEvent>, Composer, Integer, Unit> {
    public static final RenneVikBuilderLambda INSTANCE = new RenneVikBuilderLambda();

    public RenneVikBuilderLambda() {
        // Declares an arity of four to match Function4.
        super(4);
    }

    @Override
    public Unit invoke(RenneVikVm renneVikVm, UiEventsHandler<UiEvent> uiEventsHandler, Composer composer, Integer num) {
        // Unboxes num here, so a null num fails before rendering; the returned Unit satisfies the
        // generic Function4 signature.
        invoke(renneVikVm, uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull RenneVikVm renneVikVm, @NotNull UiEventsHandler<UiEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(renneVikVm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // Passes the composer through, but sends a fixed flags value in place of the caller's
        // changed.
        RenneVikScreenKt.RenneVikScreen(renneVikVm, uiEventsHandler, composer, 72);
    }
}
