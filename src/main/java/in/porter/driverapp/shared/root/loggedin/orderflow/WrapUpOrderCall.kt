/*
 * Ends a job by passing the order to interactor.encounterTracker together with the fare, rating
 * and survey answers held in a WrapUpOrder state. It returns the resulting EndJobResponse.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndJobResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState

class WrapUpOrderCall constructor(
    private val interactor: OrderFlowInteractor,
    private val order: Order,
    private val wrapUpOrder: OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder
) {

    suspend operator fun invoke(): EndJobResponse {
        // Any exception thrown by encounterTracker propagates to the caller without being caught.
        return interactor.encounterTracker(
            order = order,
            fare = wrapUpOrder.fare,
            rating = wrapUpOrder.rating,
            answeredQuestions = wrapUpOrder.surveyResponse
        )
    }
}
