/*
 * One collection row: its icon, source label and formatted amount, all ready to show.
 */
package paymentinfo

import ui.assets.IconAsset

data class PaymentCollectionInfoVM(
    val icon: IconAsset,
    val collectionSource: String,
    val amount: String
)
