/*
 * One payout tier, made of a target count and an optional amount text.
 */
package incentives3

data class PayoutConfig(
    val target: Int,
    val incentiveAmount: String?
)
