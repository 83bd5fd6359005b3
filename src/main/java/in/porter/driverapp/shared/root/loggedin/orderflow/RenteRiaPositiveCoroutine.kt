/*
 * Dismisses RenteRia, then forces the arrived-at-point call with the order, state, point type and
 * stop that the listener carries.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

internal suspend fun OrderFlowInteractor.RenteRiaPositiveCoroutine(listener: OrderFlowInteractor.ArrivedAtPointPromptListener) {
    dismissRenteRia()
    forceCallArrivedAtPoint(
        order = listener.order,
        state = listener.orderState,
        pointType = listener.type,
        nextStop = listener.waypointIndex
    )
}
