/*
 * Declares the suspending request-response operations for an order's lifecycle, from loading
 * details through arrival, trip start, waypoints and trip or job end. Each call is suspending and
 * returns a response model. Callers must run it from a coroutine and handle any failure it raises.
 */
package app.orderflow.data

import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointVicinityInfoResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.CompleteWaypointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.CompleteWaypointResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.DriverOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndJobRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndJobResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.NewOrderDetailsRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderDetailsAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare

interface OrderFlowApi {

    suspend fun fetchDriverOrderDetails(): DriverOrderDetails

    /**
     * Unlike most calls here, this one takes the order CRN and the driver UUID as separate strings
     * rather than a request object.
     */
    suspend fun fetchVicinityInfo(orderCrn: String, driverUUID: String): ArrivedAtPointVicinityInfoResponse

    suspend fun arrivedAtPoint(request: ArrivedAtPointRequest): ArrivedAtPointResponse

    suspend fun startTrip(request: StartTripRequest): StartTripResponse

    suspend fun completeWaypoint(request: CompleteWaypointRequest): CompleteWaypointResponse

    /**
     * Ending a trip returns the resulting Fare directly rather than a response wrapper.
     */
    suspend fun endTrip(request: EndTripRequest): Fare

    suspend fun endPartnerJob(request: EndJobRequest): EndJobResponse

    /**
     * Takes a request model and returns order details in the OrderDetailsAM model.
     */
    suspend fun fetchNewOrderDetails(newOrderDetailsRequest: NewOrderDetailsRequest): OrderDetailsAM
}
