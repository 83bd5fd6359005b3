/*
 * Handles a cancellation failure only by detaching cancellation through the router.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

internal suspend fun onCancellationFailureCoroutine(interactor: CalnoRioInteractor) {
    interactor.router.detachCancellation()
}
