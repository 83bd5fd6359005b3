/*
 * Declares one suspending call that takes an ElsaNexRequest and returns nothing.
 */
package app.orderflow.cancellation

import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.ElsaNexRequest

interface AttributionService {
    suspend fun getAttribution(request: ElsaNexRequest)
}
