/*
 * Detaches the TwoWZalriRo home, then runs the start-waypoint primary action for the callback's
 * order and waypoint.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

internal suspend fun OrderFlowInteractor.pribeTecCompleteCoroutine(callback: OrderFlowInteractor.TwoWZalriRoCallback) {
    router.detachTwoWZalriRoHome()
    handleStartWaypointPrimaryAction(order = callback.order, waypoint = callback.waypoint)
}
