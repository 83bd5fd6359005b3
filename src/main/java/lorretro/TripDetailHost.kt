/*
 * Suspending hooks for attaching a trip detail with its parameters and detaching it.
 */
package lorretro

import app.obvovio.container.GarvoTixContainerParams

interface TripDetailHost {
    suspend fun attachTripDetail(params: GarvoTixContainerParams)
    suspend fun detachTripDetail()
}
