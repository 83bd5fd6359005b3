/*
 * Pairs an integer target with an amount kept as text, not a number.
 */
package app.flashcard

data class PayoutConfig(
    val target: Int,
    val incentiveAmount: String
)
