/*
 * Callback passed to GarvoLorTripsInteractor, with one suspending back-click hook.
 */
package app.garvolor.trips

interface GarvoLorTripsListener {
    suspend fun onBackClick()
}
