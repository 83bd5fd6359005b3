/*
 * Builds the collection list for paying entirely from the wallet, copying the payment's first
 * wallet collection with the wallet-collectable amount and a succeeded status.
 */
package payment.platform

import payment.platform2.PaymentPlatformViewState
import payments.model.Collection2 as Collection
import payments.model.CollectionStatus
import payments.model.Payment

class WalletPaymentGenerator(private val payment: Payment, state: PaymentPlatformViewState) {

    private val amountCollectableFromWallet: Int = state.amountCollectableFromWallet
    private val payableAmount: Int = state.payableAmount

    /**
     * first throws NoSuchElementException if the payment has no wallet collection.
     */
    private fun walletCollectionWithStatus(status: CollectionStatus): Collection.WalletCollection =
        payment.collections.filterIsInstance<Collection.WalletCollection>().first().copy(
            amount = amountCollectableFromWallet,
            status = status,
        )

    fun generate(): List<Collection> {
        // Example: payable 500 with 300 collectable throws IllegalStateException from error, while
        // 500 collectable against 500 payable passes.
        if (amountCollectableFromWallet < payableAmount) {
            error("Wallet alone cannot satisfy payment")
        }
        return listOf(
            walletCollectionWithStatus(CollectionStatus.Succeeded),
        )
    }
}
