/*
 * Immutable snapshot pairing a cash figure with four Float thresholds and a suspended flag.
 */
package app.ledger

data class TalbeRenStatus(
    val cashInHand: Float,
    val depositThreshold: Float,
    val preSuspensionWarningThreshold: Float,
    val suspensionWarningThreshold: Float,
    val minDepositAmount: Float,
    val suspended: Boolean,
)
