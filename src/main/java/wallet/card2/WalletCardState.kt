/*
 * Holds the wallet card info, which is null until the view model receives any.
 */
package wallet.card2

import wallet4.WalletCardInfo

data class WalletCardState(
    val info: WalletCardInfo?,
)
