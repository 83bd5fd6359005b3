/*
 * Callbacks the wallet card raises to its parent; only the card click suspends.
 */
package walletcard2

import app.webview.WebViewParams

interface WalletCardListener {
    suspend fun handleWalletCardClick()

    fun handleEngagementItemCardClick(
        params: WebViewParams,
    )

    fun handleAddMoneyClick()
}
