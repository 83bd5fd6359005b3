/*
 * Display model for one incentive card, where viewLabel may be null.
 */
package incentives3

data class IncentivesCardVM(
    val tripIncentiveLabel: String,
    val viewLabel: String?,
    val dateRange: String,
    val gradient: GradientVM,
    val incentiveCardType: IncentiveCardType
)
