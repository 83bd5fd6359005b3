/*
 * Latest-location holder with a nullable snapshot, a location stream and a suspending setter.
 */
package app.location7

import app.location.PorterLocation
import kotlinx.coroutines.flow.Flow

interface LocationRepo {
    val lastLocation: PorterLocation?
    val locations: Flow<PorterLocation>
    suspend fun setLastLocation(porterLocation: PorterLocation)
}
