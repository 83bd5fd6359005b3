/*
 * Declares fetching the end-trip vicinity instruction for an order by its id.
 */
package orderflow.data

import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndTripVicinityInstructionResponse

interface EndTripVicinityInstructionRepository {
    suspend fun fetchEndTripVicinityInstruction(orderId: String): EndTripVicinityInstructionResponse
}
