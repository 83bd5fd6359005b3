package app.playservices

import playservices.PlayServicesResolution

/**
 * Play services availability for a location request: when the check fails with a user-resolvable
 * code, the resolution is attempted and its outcome is the answer.
 */
class PlayServicesResolver(private val playServices: PlayServicesResolution) {

    suspend fun isAvailable(): Boolean {
        val (available, resultCode) = playServices.isAvailable()
        return available || (playServices.isResolvable(resultCode) && playServices.attemptResolution(resultCode))
    }
}
