/*
 * Callback that can dismiss the recharge flow or request payment of an amount.
 */
package walletrecharge

import fenlelix.Dismissible

interface WalletRechargeListener: Dismissible {

    fun onRequestPayment(amount: Float)
}
