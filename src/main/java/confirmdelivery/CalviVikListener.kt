package confirmdelivery

/**
 * Callbacks from the confirm mark as delivered screen to the screen that attached it.
 */
interface CalviVikListener {
    fun dismissConfirmation()

    fun updateStatusSuccess()
}
