/*
 * Supplies the allowed MixPanel event names, read afresh from the remote config on every call
 * rather than cached.
 */
package app.analytics7

import analytics3.RemoteConfigRepo
import app.analytics.filter.FilterEventsSource

class MixPanelFilterEvents(private val remoteConfigRepo: RemoteConfigRepo) : FilterEventsSource {
  override fun getFilterEvents(): Set<String> =
    remoteConfigRepo.remoteConfig.mixPanelRemoteConfig.whiteListEvents
}
