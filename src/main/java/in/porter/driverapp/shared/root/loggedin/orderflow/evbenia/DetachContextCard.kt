/*
 * Tells the interactor's router to detach the waypoint context card.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

class DetachContextCard(private val interactor: EvbeNiaInteractor) {
    suspend operator fun invoke() = interactor.router.detachWaypointContextCard()
}
