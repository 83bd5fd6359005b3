/*
 * Reads and writes the campaign timestamp through FlashCardsRepo and keeps no copy of its own.
 */
package flashcards2

import flashcards.FlashCardsRepo

class CampaignTimestampStore(private val flashCardsRepo: FlashCardsRepo) {
    /**
     * This is a custom getter, so every read calls the repo again instead of returning a cached
     * value.
     */
    val campaignTimestamp get() = flashCardsRepo.getCampaignTimestamp()

    fun updateCampaignTimestamp(timestamp: Long?) {
        flashCardsRepo.updateCampaignTimestamp(timestamp)
    }
}
