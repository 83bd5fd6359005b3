package earningscard

/**
 * Told when the card is tapped; source names the screen to open.
 */
interface EarningsCardListener {
    suspend fun onCardClick(source: String)
}
