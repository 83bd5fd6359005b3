/*
 * Analytics client contract: a name, observable initialization state, suspending setup and event
 * recording.
 */
package analytics9

import analytics.events.AnalyticsEvent
import kotlinx.coroutines.flow.StateFlow

interface ClientApi {

    val clientName: String
    val clientStatus: StateFlow<InitializationState>

    suspend fun init(): Boolean

    fun recordEvent(event: AnalyticsEvent)
}
