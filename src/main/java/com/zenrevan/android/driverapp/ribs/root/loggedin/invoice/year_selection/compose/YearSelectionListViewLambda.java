/*
 * Composable body that draws the year selection list from a factory-made content view model and a
 * fresh UI events handler, skipping the work when composition reports no change.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.year_selection.compose;

import androidx.compose.runtime.Composer;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import yearselectioncompose.YearSelectionListViewKt;
import yearselectioncompose.YearSelectionViewModelFactory;

public final class YearSelectionListViewLambda extends Lambda implements Function2 {

    public static final YearSelectionListViewLambda INSTANCE = new YearSelectionListViewLambda();

    public YearSelectionListViewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Adapts the untyped Function2 call to the typed invoke and returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skip when nothing changed since the last composition
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The view model and the handler are recreated on every composition that is not
            // skipped. The flags argument merges the handler's shifted $stable value with a fixed
            // bit.
            YearSelectionListViewKt.YearSelectionListView(YearSelectionViewModelFactory.INSTANCE.createContentVM(), new UIEventsHandlerAsUnifiedFlow<>(), composer, UIEventsHandlerAsUnifiedFlow.$stable << 3 | 8);
        }
    }
}
