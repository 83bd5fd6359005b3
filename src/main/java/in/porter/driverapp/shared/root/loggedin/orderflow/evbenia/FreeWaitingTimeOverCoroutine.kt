/*
 * Tracks the waiting-time breach with the order state, then sets the reducer's
 * free-waiting-time-over flag to true.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

internal suspend fun freeWaitingTimeOverCoroutine(interactor: EvbeNiaInteractor) {
    interactor.centralAnalytics.trackWaitingTimeBreached(interactor.params.orderState)
    interactor.reducer.updateIsFreeWaitingTimeOver(true)
}
