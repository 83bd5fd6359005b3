/*
 * When connectivity is NotConnected, shows a no-internet popup for the click id and has the
 * handler detach relevant children; other states do nothing.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.container

import app.connectivity3.ConnectivityState
import obtevo.popup2.PopUpType

private suspend fun ObteVoContainerInteractor.InternetConnectivityHandlerCoroutine(
    it: ConnectivityState,
    handler: ObteVoContainerInteractor.InternetConnectivityHandler
) {
    if (it is ConnectivityState.NotConnected) {
        attachPopupDialog(params.clickId, PopUpType.NoInternetConnection)
        handler.detachRelevantChildren()
    }
}
