/*
 * Holds the icon and label that show a transaction's status.
 */
package wallet.transactions2

import ui.assets.IconAsset

data class TransactionStatusInfo(val icon : IconAsset, val info : String)
