/*
 * Declares a suspendable store of timestamps keyed by waypoint: write one, read one back as a
 * DateTime or null, or clear the store.
 */
package app.orderflow.cache

import com.soywiz.klock.DateTime
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

interface WaypointEnableTimestampCache {
    suspend fun cacheEnableTimestamp(waypoint: EvbeNia, timestamp: Long)
    suspend fun clear()
    suspend fun getEnableTimestamp(waypoint: EvbeNia): DateTime?
}
