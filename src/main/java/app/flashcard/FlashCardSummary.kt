/*
 * Groups two Long bounds, a completed count and payout tiers for a card.
 */
package app.flashcard

data class FlashCardSummary(
    val startDate: Long,
    val endDate: Long,
    val completedOrders: Int,
    val payoutConfigs: List<PayoutConfig>
)
