/*
 * Supplies the realtime event client configuration. It builds that configuration from the result
 * of invoking the injected canLogAttributionEvents.
 */
package app.realtimeevent

import app.attribution2.CanLogAttributionEvents
import app.realtime.RealtimeEventClientConfig
import app.realtime.RealtimeEventConfigProvider

class ClientConfigProvider(
    private val canLogAttributionEvents: CanLogAttributionEvents
) : RealtimeEventConfigProvider {
    /**
     * The dependency is invoked on each call, so every config reflects the value it returns at
     * that moment.
     */
    override fun provideClientConfig(): RealtimeEventClientConfig {
        return RealtimeEventClientConfig(canLogAttributionEvents())
    }
}
