/*
 * Exposes the payment screen as a composable lambda value, so the builder can hand it to the view
 * instead of calling the screen directly.
 */
package paymentplatform.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.paymentview.PaymentViewV2Screen
import app.paymentview.ViewEvent
import payment.view.PaymentPlatformViewVM as PaymentPlatformVM

object PaymentComposables {
    /**
     * Forwards all three arguments unchanged to PaymentViewV2Screen.
     */
    val paymentViewLambda:
    @Composable (
     vm: PaymentPlatformVM,
     uiEventsHandler: UiEventsHandler<ViewEvent>,
     modifier: Modifier,
    ) -> Unit = { vm, uiEventsHandler, modifier ->
        PaymentViewV2Screen(vm = vm, uiEventsHandler = uiEventsHandler, modifier = modifier)
    }
}
