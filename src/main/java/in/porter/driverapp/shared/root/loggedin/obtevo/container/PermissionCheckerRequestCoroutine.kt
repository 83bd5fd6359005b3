/*
 * Delegates entirely to a freshly created DismissClickHandler, invoked without arguments.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.container

private suspend fun ObteVoContainerInteractor.PermissionCheckerRequestCoroutine() {
    DismissClickHandler().invoke()
}
