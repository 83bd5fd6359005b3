/*
 * Composable body that draws one year selection item from fixed inputs: an item model built from
 * 2022 and true, plus a fresh UI events handler. It does this unless composition can skip.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.year_selection.compose;

import androidx.compose.runtime.Composer;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import yearselectioncompose.YearSelectionItemViewKt;

import yearselectionui.YearSelectionItemModel;

public final class YearSelectionItemViewLambda extends Lambda implements Function2 {

    public static final YearSelectionItemViewLambda INSTANCE = new YearSelectionItemViewLambda();

    public YearSelectionItemViewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Generic entry point that casts the composer, unboxes the change flags and returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skip when nothing changed since the last composition
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Because the item model's inputs are constants, the drawn item is the same on every
            // pass; only the handler instance is new each time.
            YearSelectionItemViewKt.YearSelectionItemView(new UIEventsHandlerAsUnifiedFlow<>(), new YearSelectionItemModel(2022, true), composer, UIEventsHandlerAsUnifiedFlow.$stable | 0x40);
        }
    }
}
