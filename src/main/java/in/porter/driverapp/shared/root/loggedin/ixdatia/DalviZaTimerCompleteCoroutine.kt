/*
 * When the DalviZa timer completes, this logs, detaches DalviZa through the router, records
 * analytics, then sets the next accept-order state.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

internal suspend fun IxdaTiaInteractor.onDalviZaTimerComplete() {
    IxdaTiaInteractor.logger.info(message = { detachedMessage() }, tag = "IxdaTiaInteractor")
    router.detachDalviZa()
    ixdaTiaAnalytics.logDalviZaDetached()
    acceptOrderStateReducer.updateAcceptOrderState(state = nextStateProvider.nextStatePostDalviZa)
}

private fun detachedMessage(): String = "Alert buffer card detached"
