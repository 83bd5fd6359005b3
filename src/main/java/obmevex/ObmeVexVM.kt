/*
 * Holds the popup's fare, split pickup address, dry-run text and fixed labels.
 */
package obmevex

data class ObmeVexVM(
    val fare: String,
    val pickupAddressTitle: String,
    val pickupAddressSubTitle: String,
    val dryRunText: String,
    val nextOrderLabel: String,
    val pickupLabel: String,
    val confirmedLabel: String
)
