/*
 * Pairs the listener and params that GarvoLorTripsFactory unpacks for the interactor.
 */
package app.garvolor.trips

data class GarvoLorTripsDependency(
    val listener: GarvoLorTripsListener,
    val params: GarvoLorTripsParams,
)
