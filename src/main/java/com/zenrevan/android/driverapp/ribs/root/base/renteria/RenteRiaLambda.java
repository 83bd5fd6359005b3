/*
 * Adapts the composable view function to a four-argument function object. The untyped entry point
 * casts its arguments and calls the typed overload, which renders the view and returns nothing.
 */
package com.zenrevan.android.driverapp.ribs.root.base.renteria;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import errorbottomsheetpresentation.RenteRiaViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.UiEventsHandler;

import errorbottomsheetcompose.RenteRiaComposeViewKt;
import errorbottomsheetcompose.RenteRiaUiEvent;

public final class RenteRiaLambda extends Lambda implements Function4 {
    /**
     * The class holds no state, so one shared instance serves every use.
     */
    public static final RenteRiaLambda INSTANCE = new RenteRiaLambda();

    public RenteRiaLambda() {
        // Declares an arity of four, matching the invoke overloads.
        super(4);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument arrives boxed and is unboxed through Number, so any numeric box is
        // accepted. The result is always Unit.
        invoke((RenteRiaViewModel) obj, (UiEventsHandler<RenteRiaUiEvent>) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Only the view model and the event handler are null-checked; the composer is allowed to be
     * null.
     */
    public final void invoke(@NotNull RenteRiaViewModel vm, @NotNull UiEventsHandler<RenteRiaUiEvent> uiEventFlow, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventFlow, "uiEventFlow");
        // The incoming changed value is not forwarded; a fixed value is passed to the view
        // instead.
        RenteRiaComposeViewKt.RenteRiaComposeView(vm, uiEventFlow, composer, 72);
    }
}
