package orderflow.init

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState

/** Sets up the order flow's state; home gets it for the order flow it attaches. */
interface InitOrderFlowStateUseCase {
    suspend operator fun invoke(order: Order): OrderFlowState
}
