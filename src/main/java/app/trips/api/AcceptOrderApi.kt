/*
 * Contract for accepting an order, suspending until a response that may be null.
 */
package app.trips.api

import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderRequest
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderResponse

interface AcceptOrderApi {
  suspend fun acceptTrip(request: AcceptOrderRequest): AcceptOrderResponse?
}
