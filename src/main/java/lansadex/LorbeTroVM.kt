package lansadex

/**
 * Both fields hold ready-to-show text taken from WeeklyPayoutStrings.
 */
internal data class LorbeTroVM(
    val message: String,
    val readMoreText: String
)
