/*
 * Passes analytics events on to the realtime channel only when the mapped data is a
 * RealtimeEventMappedData and the configured enable flag reads true at that moment.
 */
package app.realtime

import properties.PropertiesProvider
import analytics7.Marker
import analytics9.AnalyticsClientAbs
import app.analytics.filter.EventFilter
import kotlin.coroutines.CoroutineContext

abstract class AbstractRealtimeEventClient(
    propertiesProvider: PropertiesProvider,
    filterStrategy: EventFilter,
    realtimeEventDataMapper: RealtimeEventDataMapper,
    context: CoroutineContext,
    private val realtimeEventConfigProvider: RealtimeEventConfigProvider
) : AnalyticsClientAbs(
    propertiesProvider,
    filterStrategy,
    realtimeEventDataMapper,
    context
) {

    /**
     * The config is fetched once, at construction. Later toggles still take effect because the
     * StateFlow value is read again for every event.
     */
    private val clientConfig = realtimeEventConfigProvider.provideClientConfig()

    override suspend fun onLogin(userId: String) { }

    override suspend fun onLogout() { }

    override suspend fun recordEventActual(eventData: Marker) {
        if (eventData is RealtimeEventMappedData && clientConfig.isRealtimeEventEnabledFlow.value) {
            recordRealtimeEvent(eventData)
        }
    }

    abstract suspend fun recordRealtimeEvent(eventData: RealtimeEventMappedData)
}
