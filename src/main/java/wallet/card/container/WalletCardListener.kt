/*
 * Wallet card click callbacks: only the card click suspends, and engagement item clicks pass
 * WebViewParams.
 */
package wallet.card.container

import app.webview.WebViewParams

interface WalletCardListener {
    suspend fun handleWalletCardClick()
    fun handleAddMoneyClick()
    fun handleEngagementItemCardClick(
        params: WebViewParams
    )
}
