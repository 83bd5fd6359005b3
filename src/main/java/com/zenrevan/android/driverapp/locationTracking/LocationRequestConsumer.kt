/*
 * Declares a suspending handler for a location request that also receives an analytics flag.
 */
package com.zenrevan.android.driverapp.locationTracking

/**
 * Consumes [LocationRequest]s.
 */
interface LocationRequestConsumer {
    suspend fun consume(locationRequest: LocationRequest, isAnalyticsEnabled: Boolean)
}
