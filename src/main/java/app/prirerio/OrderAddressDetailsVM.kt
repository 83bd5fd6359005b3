/*
 * Lists address entries, each with an icon, info label, a nullable timestamp label and a separate
 * visibility flag.
 */
package app.prirerio

import ui.assets.IconAsset
import viewmodels.label.TextLabelVM

data class OrderAddressDetailsVM(
    val items: List<AddressItemVM>
) {
    data class AddressItemVM(
        val timestampVisible: Boolean,
        val timestampLabel: String?,
        val icon: IconAsset,
        val infoLabel: TextLabelVM
    )
}
