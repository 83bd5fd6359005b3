/*
 * Details for one incentive card: a message, payout tiers and a completed-order count.
 */
package incentives3

data class IncentivesCardDetails(
    val message: String,
    val payoutConfigs: List<PayoutConfig>,
    val completedOrders: Int,
    val missedText: String,
    val cancelledText: String
)
