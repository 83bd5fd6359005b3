/*
 * Composable body that draws the year selection header from a factory-made view model, the value
 * f_2.l2_3 and a fresh UI events handler, unless composition reports that nothing changed.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.year_selection.compose;

import androidx.compose.runtime.Composer;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import r1.f_2;

import app.yearselection3.YearSelectionHeaderKt;
import yearselectioncompose.YearSelectionViewModelFactory;

public final class YearSelectionHeaderLambda extends Lambda implements Function2 {

    public static final YearSelectionHeaderLambda INSTANCE = new YearSelectionHeaderLambda();

    public YearSelectionHeaderLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer and unboxes the change flags before the typed call, then returns
        // Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skip when nothing changed since the last composition
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new content view model and a new handler are created on each composition that is
            // not skipped. The last argument merges the handler's $stable value, shifted into
            // place, with fixed flags.
            YearSelectionHeaderKt.YearSelectionHeader(YearSelectionViewModelFactory.INSTANCE.createContentVM(), f_2.l2_3, new UIEventsHandlerAsUnifiedFlow<>(), composer, UIEventsHandlerAsUnifiedFlow.$stable << 6 | 0x38);
        }
    }
}
