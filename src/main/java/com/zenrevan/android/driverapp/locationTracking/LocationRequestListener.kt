/*
 * Declares a suspending begin call that starts listening for location requests.
 */
package com.zenrevan.android.driverapp.locationTracking

interface LocationRequestListener {

    suspend fun begin()
}
