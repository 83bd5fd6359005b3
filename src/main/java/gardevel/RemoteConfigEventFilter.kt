/*
 * Supplies the analytics event whitelist, reading remote config on each call so the set follows
 * the repo's current config.
 */
package gardevel

import analytics3.RemoteConfigRepo
import app.analytics.filter.FilterEventsSource

class RemoteConfigEventFilter(
    private val remoteConfigRepo: RemoteConfigRepo
) : FilterEventsSource {
    override fun getFilterEvents(): Set<String> {
        val config = remoteConfigRepo.remoteConfig
        return config.realtimeEventRemoteConfig.whiteListEvents
    }
}
