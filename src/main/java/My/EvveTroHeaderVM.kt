/*
 * Preformatted header values, each figure paired with its label; seeDetailsText is null when the
 * see-details tab is hidden.
 */
package My

data class EvveTroHeaderVM (
    val title: String,
    val totalEarnings: String,
    val todayEarningsText: String,
    val totalTrips: String,
    val tripsText: String,
    val totalLoginHours: String,
    val loginHoursText: String,
    val totalIncentives: String,
    val incentivesText: String,
    val seeDetailsText: String?
)
