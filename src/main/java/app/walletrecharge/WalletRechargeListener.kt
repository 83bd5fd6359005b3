/*
 * Owner callbacks: Dismissible plus a payment request carrying the amount.
 */
package app.walletrecharge

import fenlelix.Dismissible

interface WalletRechargeListener : Dismissible {
    fun onRequestPayment(amount: Float)
}
