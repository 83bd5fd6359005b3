/*
 * Fetches end-of-trip vicinity instructions for one order, identified by its id.
 */
package app.orderflow.data

import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndTripVicinityInstructionResponse

interface EndTripVicinityDataSource {

    suspend fun fetchEndTripVicinityInstruction(orderId: String): EndTripVicinityInstructionResponse
}
