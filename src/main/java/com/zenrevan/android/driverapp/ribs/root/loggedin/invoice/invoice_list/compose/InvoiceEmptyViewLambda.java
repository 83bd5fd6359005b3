/*
 * Draws InvoiceEmptyView as a two-argument Compose lambda, passing a view model from
 * InvoiceViewModels.createEmptyVM and a new UIEventsHandlerAsUnifiedFlow; the single INSTANCE is
 * what ComposableSingletons$InvoiceEmptyViewKt wraps.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import invoicecompose.InvoiceEmptyViewKt;
import invoicecompose.InvoiceViewModels;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class InvoiceEmptyViewLambda extends Lambda implements Function2 {
	public static final InvoiceEmptyViewLambda INSTANCE = new InvoiceEmptyViewLambda();
   

         public InvoiceEmptyViewLambda() {
        super(2);
    }



    public final void invoke(@Nullable Composer $composer, int $changed) {
        // Composes unless ($changed & 11) is 2 and the composer is skipping; for example $changed
        // 3 gives 3, so the view is drawn.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Each pass that is not skipped builds a fresh view model and events handler.
            InvoiceEmptyViewKt.InvoiceEmptyView(InvoiceViewModels.INSTANCE.createEmptyVM(),
              new UIEventsHandlerAsUnifiedFlow<>(), $composer, UIEventsHandlerAsUnifiedFlow.$stable << 3 | 8);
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
