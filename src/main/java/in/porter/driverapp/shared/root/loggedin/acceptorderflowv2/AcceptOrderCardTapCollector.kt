/*
 * Handles each Unit tap event by first writing a log line through the interactor and then
 * recording the swiped-click analytics event.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import kotlinx.coroutines.flow.FlowCollector

internal class AcceptOrderCardTapCollector(
    private val interactor: IxdaTiaV2Interactor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.logEvent("Accept Order Card Tap invoked")
        interactor.analytics.logAcceptOrderSwipedClick()
    }
}
