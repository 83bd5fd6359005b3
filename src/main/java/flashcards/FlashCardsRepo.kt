package flashcards

import app.flashcard.FlashCard
import kotlinx.coroutines.flow.StateFlow

/**
 * The flash cards of the current campaign and the campaign's timestamp; both are null while the
 * feature is off or nothing has loaded.
 */
interface FlashCardsRepo {

    fun getFlashCards(): StateFlow<List<FlashCard>?>

    fun getCampaignTimestamp(): StateFlow<Long?>

    fun updateCampaignTimestamp(timestamp: Long?)

    /** Fetches the cards again; suspends until done. */
    suspend fun refresh()
}
