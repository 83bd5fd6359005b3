/*
 * One formatted incentive row; icon is null for unrecognised types.
 */
package garvolor

data class IncentiveItem(
    val title: String,
    val icon: String?,
    val dateTime: String,
    val amount: String
)
