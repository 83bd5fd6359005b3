/*
 * Reports a navigation button click to central analytics with the order state from the
 * interactor's params.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

class TrackNavigationClick(private val interactor: EvbeNiaInteractor) {
    suspend operator fun invoke() = interactor.centralAnalytics.trackNavigationBtnClick(
        orderState = interactor.params.orderState
    )
}
