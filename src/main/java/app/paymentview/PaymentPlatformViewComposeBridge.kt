/*
 * Splits the inherited stream of view events into the separate click flows required by
 * PaymentPlatformView2, each keeping only one ViewEvent subtype.
 */
package app.paymentview

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import payment.view.PaymentPlatformView2
import payment.view.PaymentPlatformViewVM as PaymentPlatformVM

class PaymentPlatformViewComposeBridge : ComposeUiEventsRenderer<PaymentPlatformVM, ViewEvent>(),
    PaymentPlatformView2 {

    /**
     * Maps each action click to Unit, so collectors learn only that a click happened.
     */
    override fun actionButtonClicks() = events
        .filterIsInstance<ViewEvent.OnActionClick>()
        .map {  }

    /**
     * Passes on the walletSelected flag that each wallet selection event carries.
     */
    override fun walletSelectionClicks(): Flow<Boolean> {
        return events
            .filterIsInstance<ViewEvent.OnWalletSelectionClick>()
            .map { it.walletSelected }
    }

    override fun backClicks() = events
        .filterIsInstance<ViewEvent.OnBackClick>()
        .map {  }

}
