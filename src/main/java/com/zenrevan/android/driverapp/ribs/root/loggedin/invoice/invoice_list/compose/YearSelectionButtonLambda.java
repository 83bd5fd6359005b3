/*
 * Draws YearSelectionButton as a two-argument Compose lambda, using the content view model from
 * InvoiceViewModels, a new UIEventsHandlerAsUnifiedFlow and the empty Modifier; its INSTANCE is
 * what ComposableSingletons$YearSelectionButtonKt wraps.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import invoicecompose.InvoiceViewModels;
import invoicecompose.YearSelectionButtonKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class YearSelectionButtonLambda extends Lambda implements Function2 {
	public static final YearSelectionButtonLambda INSTANCE = new YearSelectionButtonLambda();
    
         public YearSelectionButtonLambda() {
        super(2);
    }



    public final void invoke(@Nullable Composer $composer, int $changed) {
        // Composes unless ($changed & 11) is 2 and the composer is skipping; for example $changed
        // 0 gives 0, so the button is drawn.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Modifier.Companion is the empty modifier; if $stable is 0 the flag word is 256 | 128
            // | 8 = 392.
            YearSelectionButtonKt.YearSelectionButton(InvoiceViewModels.INSTANCE.createContentVM(),
              new UIEventsHandlerAsUnifiedFlow<>(), Modifier.Companion, $composer, UIEventsHandlerAsUnifiedFlow.$stable << 3 | 1 << 8 | 1 << 7 | 8);
        } else {
            $composer.skipToGroupEnd();
        }

    }

    /**
     * The untyped Function2 entry casts p1 to Composer, unboxes p2 and returns Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
