/*
 * Reports whether MixPanel is enabled by reading the flag from the current remote config each time
 * it is accessed.
 */
package app.analytics7

import analytics3.RemoteConfigRepo
import app.analytics.mixpanel.MixPanelEnableStatus

class MixPanelEnabledSource(private val remoteConfigRepo: RemoteConfigRepo) : MixPanelEnableStatus {
  override val enabled: Boolean
    get() = remoteConfigRepo.remoteConfig.mixPanelRemoteConfig.enabled
}
