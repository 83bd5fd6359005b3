/*
 * Tells the accept order state repository to mark the order accepting state; nothing else happens.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

internal class OrderAcceptingStateCoroutine(private val interactor: HomeInteractor) {
    suspend operator fun invoke() {
        interactor.acceptOrderStateRepo.markInOrderAcceptingState()
    }
}
