/*
 * Earnings amounts and the card visibility flag for the earnings card.
 */
package earnings3

data class EarningsCardState(
    val earnings: Float,
    val earningsWithCredit: Float,
    val showGarvoLorCard: Boolean
)
