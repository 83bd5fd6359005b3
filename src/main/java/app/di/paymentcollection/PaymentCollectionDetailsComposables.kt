/*
 * Holds the composable content lambda for the details sheet, which forwards the payment-collection
 * view model, the UI event handler and the modifier unchanged to
 * PaymentCollectionDetailsComposeView.
 */
package app.di.paymentcollection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import paymentcollection.details2.PaymentCollectionDetailsComposeView
import paymentcollection.details2.PaymentCollectionEvent
import paymentcollection4.PaymentCollectionVM

object PaymentCollectionDetailsComposables {
    internal val paymentCollectionDetailsContent: @Composable ((PaymentCollectionVM, UiEventsHandler<PaymentCollectionEvent>, Modifier) -> Unit) =
        { vm, uiEventsHandler, modifier ->
            PaymentCollectionDetailsComposeView(vm, uiEventsHandler, modifier)
        }
}
