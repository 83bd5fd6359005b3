/*
 * Records an analytics event when an address is tapped, with a flag telling whether the current
 * waypoint is a START waypoint.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import app.tripdetails2.TripDetailsState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

private class AddressTapContinuation(private val interactor: TripDetailsInteractor) {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") value: String
    ) {
        // The tapped string is not used. currState is cast to TripDetailsState, so any other state
        // type throws ClassCastException here.
        interactor.analytics.trackExpandAddressClicked(
            (interactor.currState as TripDetailsState).currWaypoint.type == EvbeNia.WaypointType.START
        )
    }

}
