/*
 * Sends the instruction text's expanded flag to central analytics, passing the order's
 * clientOrderId as the external order id.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

class TrackInstructionToggle(private val interactor: EvbeNiaInteractor) {
    suspend operator fun invoke(isExpanded: Boolean) =
        interactor.centralAnalytics.trackOrderInstructionTextExpanded(
            isExpanded = isExpanded,
            externalOrderId = interactor.params.order.clientOrderId
        )
}
