/*
 * Remote config as a flow and a current value, plus a suspending refresh.
 */
package analytics3

import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig

interface RemoteConfigRepo {

    val remoteConfigStream: Flow<RemoteConfig>

    val remoteConfig: RemoteConfig

    suspend fun refreshRemoteConfig()

}
