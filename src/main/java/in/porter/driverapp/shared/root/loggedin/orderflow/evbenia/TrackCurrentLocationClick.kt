/*
 * Reports a current-location click to central analytics, tagged with the order state from the
 * interactor's params.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

class TrackCurrentLocationClick(private val interactor: EvbeNiaInteractor) {
    suspend operator fun invoke() =
        interactor.centralAnalytics.trackCurrentLocationClicked(interactor.params.orderState)
}
