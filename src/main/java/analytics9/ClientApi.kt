package analytics9

import analytics.events.AnalyticsEvent
import flowstate.FlowState

interface ClientApi {

    val clientName: String
    val clientStatus: FlowState<InitializationState>

    /**
     * Suspends during initialization. The Boolean reports the outcome, and clientStatus exposes
     * the state.
     */
    suspend fun init(): Boolean

    fun recordEvent(event: AnalyticsEvent)
}
