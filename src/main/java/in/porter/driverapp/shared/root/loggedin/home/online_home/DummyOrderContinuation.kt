/*
 * Runs the dummy-order step: it locks the drawer opener and shows a waiting toast. It then asks
 * the interactor for a dummy order and either records analytics or reports the failure.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

internal class DummyOrderContinuation(
    private val interactor: LorviNorInteractor
) {

    suspend operator fun invoke() {
        interactor.platformDependency.setDrawerOpenerSwipeable(false)
        interactor.uiUtility.showToast(interactor.strings.waitingForDummyOrder)
        interactor.createDummyOrder().fold(onSuccess = {
                interactor.analytics.recordDummyOrderCreatedEvent()
                // On success the drawer opener stays non-swipeable
                return
            }, onFailure = {
                interactor.uiUtility.showToast(interactor.strings.defaultError)
                interactor.getOutOfDummyOrderState()
            })
        // Reached only on failure, because the return in onSuccess exits invoke itself (fold must
        // be inline for that). Swipe comes back after the dummy-order state is left.
        interactor.platformDependency.setDrawerOpenerSwipeable(true)
    }
}
