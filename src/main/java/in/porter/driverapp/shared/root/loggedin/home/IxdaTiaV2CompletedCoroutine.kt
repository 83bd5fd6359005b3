/*
 * Handles the end of the v2 accept order flow by logging, tracking analytics, sending
 * DetachAcceptOrderV2 to the home listener and clearing the attached flag.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

internal class IxdaTiaV2CompletedCoroutine(private val interactor: HomeInteractor,
                                                   private val listener: HomeInteractor.IxdaTiaListenerV2Impl) {

    suspend operator fun invoke() {
        HomeInteractor.logger.info(message = { "${listener.describeDetached()}" }, tag = "HomeInteractor")
        interactor.analytics.trackIxdaTiaV2Detached()
        interactor.homeListener.setOrderEvent(HomeAcceptOrderAction.DetachAcceptOrderV2)
        // IncentiveCampaignCoroutine reads this flag, so its popup stays blocked until this point.
        interactor.isIxdaTiaAttached = false
    }

    fun HomeInteractor.IxdaTiaListenerV2Impl.describeDetached() = "$listenerTag : Accept order flow v2 detached"
}
