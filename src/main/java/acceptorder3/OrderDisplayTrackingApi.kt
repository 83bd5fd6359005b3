/*
 * Declares a suspending call that sends an order-display tracking request and returns nothing.
 */
package acceptorder3

import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.OrderDisplayTrackingRequest

interface OrderDisplayTrackingApi {
    suspend fun trackOrderDisplay(
        request: OrderDisplayTrackingRequest,
    )
}
