/*
 * Reports whether attribution calls are allowed: true only when both the current value of the
 * attribution-logging flag and the remote config's canCallAttributionAPI flag are true.
 */
package app.attribution

import analytics3.RemoteConfigRepo
import app.attribution2.CanLogAttributionEvents

class CanCallAttributionChecker(
    private val canLogAttributionEvents: CanLogAttributionEvents,
    private val remoteConfigRepo: RemoteConfigRepo
) {
    operator fun invoke(): Boolean {
        val canLogAttribution = canLogAttributionEvents().value
        val canCallAttributionAPI = remoteConfigRepo.remoteConfig.canCallAttributionAPI

        return canLogAttribution && canCallAttributionAPI
    }
}
