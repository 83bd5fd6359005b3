/*
 * Bundles one payment's id and text fields with a list of icon assets and its PaymentStatus2.
 */
package driver.payment.model

import ui.assets.IconAsset

data class PaymentItemVM(
    val id: String,
    val title: String,
    val description: String,
    val amount: String,
    val initiatedTime: String,
    val paymentCollectionVM: List<IconAsset>,
    val paymentStatus: PaymentStatus2
)
