/*
 * Keeps flash cards and a campaign timestamp in state flows that are switched on and off by a flag
 * in the app config stream. The init collector acts only when enableFlashCards changes. Turning it
 * on starts a refresh, and turning it off sets both flows to null. refresh fetches cards from the
 * service, maps them with toFlashCardDM and publishes the list. A refresh that overlaps a running
 * one is dropped, not queued.
 */
package flashcards

import app.common.RecordingExceptionHandler
import app.flashcard.FlashCard
import flashcards.FlashCardsRepo
import flashcardservice.FlashCardsService
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import logger.android.LoggerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FlashCardsRepoImpl internal constructor(
    private val service: FlashCardsService,
    appConfigStream: Flow<AppConfigDetails>,
    scope: CoroutineScope
) : FlashCardsRepo, CoroutineScope by scope {

    companion object : LoggerProvider

    /**
     * Only the config collector writes this flag; refresh returns at once while it is false.
     */
    private var enabled: Boolean = false
    /**
     * null means disabled or not yet loaded, which is distinct from an empty list returned by the
     * service.
     */
    private val flashCards = MutableStateFlow<List<FlashCard>?>(value = null)
    private val campaignTimestamp = MutableStateFlow<Long?>(value = null)
    override fun getCampaignTimestamp() = campaignTimestamp.asStateFlow()
    override fun getFlashCards() = flashCards.asStateFlow()
    private fun inProgressMessage() = "Flash cards refresh already in progress. Skipping this request."

    private val refreshMutex = Mutex()

    init {
        scope.launch(context = Dispatchers.IO) {
            appConfigStream
                .map { it.enableFlashCards }
                .distinctUntilChanged()
                .collectLatest {
                    enabled = it
                    if (enabled) {
                        refresh()
                    } else {
                        // we will treat campaignTimestamp & Flash cards are same entities
                        // their existence is modulated based on FF.
                        flashCards.value = null
                        campaignTimestamp.value = null
                    }
                }
        }
    }

    override suspend fun refresh() {
        if (!enabled) return
        // A caller that arrives while a fetch holds the lock logs a message and returns instead of
        // waiting.
        if (refreshMutex.isLocked) {
            logger.info { inProgressMessage() }
            return
        }
        refreshMutex.withLock {
            try {
                val flashCardsAM = service.getFlashCards()
                val flashCardsDM = flashCardsAM.flashCards.map {
                    it.toFlashCardDM()
                }
                flashCards.value = flashCardsDM
            } catch (e: Exception) {
                RecordingExceptionHandler(e)
            }
        }
    }

    /**
     * This setter does not check enabled, so it can set a timestamp while the feature is off.
     */
    override fun updateCampaignTimestamp(timestamp: Long?) {
        campaignTimestamp.value = timestamp
    }
}
