/*
 * Sends each accepted event's request through a Publisher and reports itself ready as soon as init
 * runs. The type check and the enable-flag check happen in the base class before
 * recordRealtimeEvent is reached.
 */
package app.realtime

import properties.PropertiesProvider
import app.analytics.filter.EventFilter
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventRequest
import app.publish.Publisher
import analytics9.InitializationState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.CoroutineContext

class RealtimeEventClient(
    propertiesProvider: PropertiesProvider,
    filterStrategy: EventFilter,
    realtimeEventDataMapper: RealtimeEventDataMapper,

    context: CoroutineContext,
    private val realtimeEventPublisherService: Publisher<EventRequest>,
    realtimeEventConfigProvider: RealtimeEventConfigProvider

) : AbstractRealtimeEventClient(
    propertiesProvider,
    filterStrategy,
    realtimeEventDataMapper,
    context,
    realtimeEventConfigProvider
) {

    override val clientName: String = realtimeClientName

    /**
     * Starts as UNINITIALISED and moves to INITIALISED only when init runs. Callers see it
     * read-only through clientStatus.
     */
    private val clientStatusFlow: MutableStateFlow<InitializationState> =
        MutableStateFlow(InitializationState.UNINITIALISED)

    override val clientStatus: StateFlow<InitializationState> get() = clientStatusFlow.asStateFlow()

    override suspend fun init(): Boolean {
        // tryEmit on a MutableStateFlow always succeeds, so init never fails and always returns
        // true.
        clientStatusFlow.tryEmit(
            InitializationState.INITIALISED
        )
        return true
    }

    override suspend fun recordRealtimeEvent(eventData: RealtimeEventMappedData) {
        // Only the inner EventRequest is published; the wrapper itself is not sent.
        realtimeEventPublisherService.publish(eventData.request)
    }

    companion object {
        private const val realtimeClientName = "realtime_event"
    }
}
