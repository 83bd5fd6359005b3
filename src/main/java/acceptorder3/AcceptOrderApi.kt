/*
 * Declares a suspending call that sends an accept-order request with a timeout in seconds and
 * returns the response.
 */
package acceptorder3

import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderRequest
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderResponse

interface AcceptOrderApi {
    suspend fun acceptTrip(
        request: AcceptOrderRequest,
        timeoutInSeconds: Int
    ): AcceptOrderResponse
}
