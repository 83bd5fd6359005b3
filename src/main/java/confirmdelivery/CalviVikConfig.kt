package confirmdelivery

/**
 * What the confirm mark as delivered screen is built with: the note and who hears the outcome.
 */
data class CalviVikConfig(
    val data: CalviVikFlow,
    val listener: CalviVikListener
)
