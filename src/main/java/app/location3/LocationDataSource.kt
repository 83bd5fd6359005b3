/*
 * Declares suspending storage operations for PorterLocation records: reading the fifty latest or
 * the last one, inserting one or many, and deleting by id.
 */
package app.location3

import app.location.PorterLocation

interface LocationDataSource {

    suspend fun getFiftyLatestLocations(): List<PorterLocation>
    suspend fun getLastLocation(): PorterLocation?
    suspend fun insertLocation(location: PorterLocation)
    suspend fun insertLocations(locations: List<PorterLocation>)
    suspend fun deleteLocations(ids: List<Long>)
}
