/*
 * Immutable state for the payment screen, with the wallet and remaining amounts derived from its
 * fields when a copy is built.
 */
package payment.platform2

import app.payment.container.TimerState
import payments.model.Service2

data class PaymentPlatformViewState(
    val payableAmount: Int,
    val heldWalletAmount: Int,
    val isWalletSelected: Boolean,
    val service: Service2,
    val timerState: TimerState
) {
    val amountCollectableFromWallet: Int = if (isWalletSelected) {
        heldWalletAmount
    } else 0
    /**
     * For example, payable 300 with held 120 and the wallet selected gives 180 here; with the
     * wallet unselected it gives 300.
     */
    val amountCollectableFromRazorpay: Int = payableAmount - amountCollectableFromWallet

    val isRazorpayCollectionRequired: Boolean = amountCollectableFromRazorpay > 0

}
