/*
 * Only notifies the listener of completion, without analytics or detaching ObteVo.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.container

private suspend fun ObteVoContainerInteractor.PorterObteVoOpenWebViewCoroutine() {
    listener.completed()
}
