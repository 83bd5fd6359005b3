package earnings

/**
 * Today's earnings as text; garvoLorCardVM is set when the earnings transparency card is shown.
 */
data class EarningsCardVM(
    val earnings: String,
    val garvoLorCardVM: GarvoLorCardVM?
)
