/*
 * Clears the schedule-order cart storage; it takes no input and returns nothing.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

internal suspend fun JalmeLorContainerInteractor.acceptOrderSuccessCoroutine() {
    clearScheduleOrderCartStorage.invoke()
}
