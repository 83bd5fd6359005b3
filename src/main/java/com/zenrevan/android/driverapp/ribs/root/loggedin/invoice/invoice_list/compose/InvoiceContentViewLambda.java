/*
 * Draws InvoiceContentView as a two-argument Compose lambda, passing a view model from
 * InvoiceViewModels.createContentVM and a new UIEventsHandlerAsUnifiedFlow; the single INSTANCE is
 * what ComposableSingletons$InvoiceContentViewKt wraps.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import invoicecompose.InvoiceContentViewKt;
import invoicecompose.InvoiceViewModels;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class InvoiceContentViewLambda extends Lambda implements Function2 {
	public static final InvoiceContentViewLambda INSTANCE = new InvoiceContentViewLambda();
   

         public InvoiceContentViewLambda() {
        super(2);
    }


    public final void invoke(@Nullable Composer $composer, int $changed) {
        // Composes unless the masked flags equal 2 and the composer is skipping; for example
        // $changed 0 gives 0, not 2, so the view is drawn.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // If $stable is 0 the flag word is 8, and if it is 1 then 1 << 3 is also 8, so both
            // give 8.
            InvoiceContentViewKt.InvoiceContentView(InvoiceViewModels.INSTANCE.createContentVM(),new UIEventsHandlerAsUnifiedFlow<>(), $composer, UIEventsHandlerAsUnifiedFlow.$stable << 3 | 8);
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
