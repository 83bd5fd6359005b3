/*
 * A dated section header with the incentive rows under it.
 */
package garvolor

data class IncentiveListItem(
    val header: String,
    val items: List<IncentiveItem>
)
