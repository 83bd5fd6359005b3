/*
 * Callbacks for the transaction info screen: dismissal, inherited from Dismissible, plus
 * contacting customer care.
 */
package app.wallet.transactioninfo2

import fenlelix.Dismissible

interface TransactionInfoListener : Dismissible {
    fun onContactCustomerCare()
}
