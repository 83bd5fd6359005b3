/*
 * Handles a parallel accept that was not granted. The accept card is detached and the caller's
 * result state is stored in the reducer. The caller's outcome event is then published.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import acceptorder.IxdaTiaState.AcceptOrderState
import app.dispatchers.ioDispatcher
import order2.OrderOutcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun IxdaTiaInteractor.parallelOrderNotGrantedCoroutine(
    scope: CoroutineScope,
    acceptResult: AcceptOrderState,
    publishEvent: OrderOutcome
) {
    router.detachAcceptOrder()
    reducer.updateAcceptOrderState(acceptResult)
    // The publish is launched in the caller's scope on ioDispatcher, so this function returns
    // without waiting for it.
    scope.launch(ioDispatcher) {
        lorriVioPublish(publishEvent)
    }
}

private suspend fun IxdaTiaInteractor.lorriVioPublish(publishEvent: OrderOutcome) {
    platformDependency.onPublishEvent(publishEvent)
}
