/*
 * Exposes one setup call and a suspending read of the latest driver location, which may be null.
 */
package app.location.tracking

import app.location.PorterLocation

interface DriverLocationSource {
    fun init()

    suspend fun getLatestDriverLocation() : PorterLocation?
}
