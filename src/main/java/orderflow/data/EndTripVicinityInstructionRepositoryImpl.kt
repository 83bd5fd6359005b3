/*
 * Fetches an order's end-trip vicinity instruction by passing the id straight to the injected data
 * source and returning its result unchanged.
 */
package orderflow.data

import app.orderflow.data.EndTripVicinityDataSource
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndTripVicinityInstructionResponse

class EndTripVicinityInstructionRepositoryImpl(private val endTripVicinityInstructionService: EndTripVicinityDataSource) :
    EndTripVicinityInstructionRepository {
    override suspend fun fetchEndTripVicinityInstruction(orderId: String): EndTripVicinityInstructionResponse {
        return endTripVicinityInstructionService.fetchEndTripVicinityInstruction(orderId)
    }
}
