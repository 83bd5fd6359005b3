/*
 * Delegates entirely to a freshly created ContainerClickHandler, invoked without arguments.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.container

private suspend fun ObteVoContainerInteractor.PermissionCheckerSecondCoroutine() {
    ContainerClickHandler().invoke()
}
