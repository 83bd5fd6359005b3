/*
 * Reports whether the share of trashed events in the stored metadata is above the configured trash
 * limit threshold. The config is read once, on first use, while metadata is fetched from the
 * provider on every call.
 */
package network2

import app.events.config.EventConfig
import app.events.config.EventConfigProvider
import app.eventmetadata.EventMetadataStore
import events.EventMetaData
import javax.inject.Provider

class EventStore(
    private val eventMetadataStore: Provider<EventMetadataStore>,
    eventConfigProvider: EventConfigProvider,
) {
    private val config: EventConfig by lazy { eventConfigProvider.provideClientConfig() }

    // Share of inserted events that were trashed, in percent.
    private fun trashPercentage(eventMetaData: EventMetaData): Double {
        val inserted = eventMetaData.inserted?.toInt() ?: 0
        val trashed = eventMetaData.trashed?.toInt() ?: 0
        // A zero or missing inserted count yields 0.0 rather than dividing by zero; for example, 5
        // trashed of 200 inserted gives 2.5.
        return if (inserted > 0) {
            (trashed * 100.0) / inserted
        } else {
            0.0
        }
    }

    suspend operator fun invoke(): Boolean {
        val eventMetaData = eventMetadataStore.get().getMetadata()
        return trashPercentage(eventMetaData) > config.trashLimitThreshold
    }
}
