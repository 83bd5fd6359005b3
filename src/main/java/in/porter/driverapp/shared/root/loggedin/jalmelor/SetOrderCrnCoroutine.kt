/*
 * A non-null orderId is saved as the schedule-order id, while null clears the cart storage
 * instead.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

internal suspend fun JalmeLorContainerInteractor.setOrderCrnCoroutine(
    orderId: String?,
) {
    if (orderId != null) {
        setScheduleOrderId.invoke(orderId)
    } else {
        clearScheduleOrderCartStorage.invoke()
    }
}
