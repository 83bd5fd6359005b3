/*
 * Display model for the incentive screen: formatted strings plus the grouped incentive sections.
 */
package garvolor

data class GalnoRioVM(
    val title: String,
    val totalIncentive: String,
    val incentiveLabel: String,
    val loginIncentive: String,
    val loginIncentiveLabel: String,
    val tripIncentive: String,
    val tripIncentiveLabel: String,
    val incentives: List<IncentiveListItem>,
)
