/*
 * Immutable stats data that pairs each value (incentive, trips, login hours and cash in hand) with
 * its label, plus flags saying whether the trips and incentive items accept clicks.
 */
package app.earnings

data class BrivaLinStatsVM(
    val title: String,
    val incentive: String,
    val labelIncentive: String,
    val trips: Int,
    val labelTrips: String,
    val loginHours: String,
    val labelLoginHours: String,
    val cashInHand: String,
    val labelCashInHand: String,
    val isTripClickable: Boolean,
    val isIncentiveClickable: Boolean
) {
    /**
     * Lists all eleven properties in declaration order; trips is the only Int and prints as a
     * plain number.
     */
    override fun toString(): String {
        return "BrivaLinStatsVM(title=$title, incentive=$incentive, labelIncentive=$labelIncentive, trips=$trips, labelTrips=$labelTrips, loginHours=$loginHours, labelLoginHours=$labelLoginHours, cashInHand=$cashInHand, labelCashInHand=$labelCashInHand, isTripClickable=$isTripClickable, isIncentiveClickable=$isIncentiveClickable)"
    }
}
