/*
 * Four-argument function that draws the year selection list from a view model and a UI events
 * handler. The untyped invoke casts its arguments, unboxes the change flags and returns Unit, so
 * the generic function interface can reach the typed version.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.year_selection;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.UiEventsHandler;

import yearselectioncompose.YearSelectionListViewKt;
import yearselectioncompose.YearSelectionUiEvent;

import yearselectionui.YearSelectionViewModel;

public final class YearSelectionBuilderLambda extends Lambda implements Function4 {

    public static final YearSelectionBuilderLambda INSTANCE = new YearSelectionBuilderLambda();

    public YearSelectionBuilderLambda() {
        super(4);
    }

    @Override
    public Object invoke(Object vm, Object uiEventsHandler, Object composer, Object changed) {
        // Arguments of the wrong type, or a non-Number in the last slot, fail here with
        // ClassCastException.
        invoke((YearSelectionViewModel) vm, (UiEventsHandler) uiEventsHandler, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull YearSelectionViewModel vm, @NotNull UiEventsHandler<YearSelectionUiEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // The incoming change flags are not forwarded; a fixed value is passed instead. The
        // composer is handed through without a null check.
        YearSelectionListViewKt.YearSelectionListView(vm, uiEventsHandler, composer, 72);
    }
}
