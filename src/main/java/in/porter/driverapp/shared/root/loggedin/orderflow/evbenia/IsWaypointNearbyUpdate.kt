/*
 * Passes the given nearby flag to the interactor's reducer as the waypoint-nearby value.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

class IsWaypointNearbyUpdate(private val interactor: EvbeNiaInteractor) {

    suspend operator fun invoke(isNearby: Boolean) = interactor.reducer.updateIsWaypointNearby(
        isWaypointNearby = isNearby
    )
}
