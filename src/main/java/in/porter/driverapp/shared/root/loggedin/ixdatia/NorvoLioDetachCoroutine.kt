/*
 * Detaches the NorvoLio popup, logs that in analytics, then reports the flow complete to the
 * listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

private suspend fun IxdaTiaInteractor.norvoLioDetachCoroutine() {
    IxdaTiaInteractor.logger.info {
        "Order missed popup detached"
    }
    router.detachNorvoLio()
    ixdaTiaAnalytics.logMissedOrderDetached()
    listener.completed()
}
