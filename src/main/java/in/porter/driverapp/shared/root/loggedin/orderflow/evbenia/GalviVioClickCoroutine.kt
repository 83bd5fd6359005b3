/*
 * Records a click through central analytics, passing the order state held in the interactor's
 * params.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

class GalviVioClickCoroutine(private val interactor: EvbeNiaInteractor) {

    suspend operator fun invoke() {
        interactor.centralAnalytics.trackGalviVioClicked(interactor.params.orderState)
    }
}
