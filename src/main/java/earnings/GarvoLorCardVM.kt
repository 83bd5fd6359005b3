package earnings

/**
 * The header texts of the earnings transparency card.
 */
data class GarvoLorCardVM(
    val earningsText: String,
    val todayText: String,
    val amount: String
)
