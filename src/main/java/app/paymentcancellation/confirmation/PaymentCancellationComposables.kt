/*
 * Adapts the payment-cancellation view model and event handler to PaymentLorriTroV2ComposeView;
 * the builder passes this lambda to the bottom sheet as its content, and the modifier is forwarded
 * unchanged with no test resource id.
 */
package app.paymentcancellation.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.payment.cancellation.PaymentLorriTroV2VM
import paymentcancellation.ui.PaymentLorriTroV2ComposeView
import paymentcancellation.ui.PaymentCancellationUiEvent

object PaymentCancellationComposables {
    internal val paymentCancellationLambda: @Composable (
        vm: PaymentLorriTroV2VM,
        uiEventFlow: UiEventsHandler<PaymentCancellationUiEvent>,
        modifier: Modifier,
    ) -> Unit =
        { vm: PaymentLorriTroV2VM,
          uiEventFlow: UiEventsHandler<PaymentCancellationUiEvent>,
          modifier: Modifier,
          ->
            PaymentLorriTroV2ComposeView(vm = vm, uiEventsHandler = uiEventFlow, modifier = modifier)
        }
}
