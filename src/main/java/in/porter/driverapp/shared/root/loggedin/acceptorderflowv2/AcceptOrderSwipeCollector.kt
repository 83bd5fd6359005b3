package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import kotlinx.coroutines.flow.FlowCollector

internal class AcceptOrderSwipeCollector(
    private val interactor: IxdaTiaV2Interactor,
    private val handler: IxdaTiaV2Interactor.AcceptOrderSwipeHandler
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        interactor.logEvent("Accept Order Swiped...for chained order: $value")
        interactor.analytics.logOrderAcceptSwiped()
        // Logging and analytics run first, so a swipe is recorded even if the accept call throws; the
        // listener runs only after it returns.
        handler.callAcceptTripApi(isMideTia = value)
        interactor.listener.onOrderAcceptSwiped(mideTiaAccepted = value)
    }
}
