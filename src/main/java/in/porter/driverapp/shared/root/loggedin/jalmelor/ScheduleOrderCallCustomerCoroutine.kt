/*
 * Passes the given phone string unchanged to the callPhone use case.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

internal suspend fun JalmeLorContainerInteractor.scheduleOrderCallCustomerCoroutine(
    phone: String,
) {
    callPhone.invoke(phone)
}
