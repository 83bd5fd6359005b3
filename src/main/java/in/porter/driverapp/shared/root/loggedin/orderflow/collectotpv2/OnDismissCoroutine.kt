/*
 * On dismiss, detaches cancellation through the router, the same as the failure handler.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

internal suspend fun onDismissCoroutine(interactor: CalnoRioInteractor) {
    interactor.router.detachCancellation()
}
