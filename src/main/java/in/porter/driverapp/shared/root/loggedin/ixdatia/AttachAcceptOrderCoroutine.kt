/*
 * Attaching accept-order only delegates to the interactor's publishAcceptOrderStart.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

internal suspend fun IxdaTiaInteractor.attachAcceptOrderCoroutine() {
    publishAcceptOrderStart()
}
