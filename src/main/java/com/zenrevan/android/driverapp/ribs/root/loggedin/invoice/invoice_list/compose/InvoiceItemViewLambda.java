/*
 * Draws InvoiceItemView for the first invoice of the content view model from InvoiceViewModels,
 * with a new UIEventsHandlerAsUnifiedFlow; its INSTANCE is what
 * ComposableSingletons$InvoiceItemViewKt wraps.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.compose;

import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow;

import androidx.compose.runtime.Composer;

import invoicecompose.InvoiceItemViewKt;
import invoicecompose.InvoiceViewModels;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class InvoiceItemViewLambda extends Lambda implements Function2 {
	public static final InvoiceItemViewLambda INSTANCE = new InvoiceItemViewLambda();
   

         public InvoiceItemViewLambda() {
        super(2);
    }



    public final void invoke(@Nullable Composer $composer, int $changed) {
        // Composes unless ($changed & 11) is 2 and the composer is skipping; for example $changed
        // 2 with a skipping composer jumps to the group end instead.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // CollectionsKt.first throws if getInvoices returns an empty list, so this needs at
            // least one invoice in the content view model.
            InvoiceItemViewKt.InvoiceItemView(CollectionsKt.first(InvoiceViewModels.INSTANCE.createContentVM().getInvoices()),new UIEventsHandlerAsUnifiedFlow<>(), $composer, UIEventsHandlerAsUnifiedFlow.$stable << 3 | 8);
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
