/*
 * Reads the shouldCheckNetwork remote config switch afresh on every invocation.
 */
package app.remoteconfig2

import analytics3.RemoteConfigRepo

class NetworkCheckFlag(
    private val remoteConfigRepo: RemoteConfigRepo,
) {
    operator fun invoke(): Boolean = remoteConfigRepo.remoteConfig.shouldCheckNetwork
}
