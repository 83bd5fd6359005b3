/*
 * Closes any open incentives popup; then, for a non-null value, refreshes flash cards and shows
 * the first one if order, IxdaTia and JalmeLor flows are all detached.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

internal class IncentiveCampaignCoroutine(private val interactor: HomeInteractor){
    suspend operator fun invoke(it: Long?) {
        if (interactor.homeRouter.isIncentivesPopupAttached()) {
            interactor.homeRouter.detachIncentivesPopup()
        }
        // A null value stops here, after the popup is closed.
        if (it == null) return

        interactor.flashCardsUsecase.refresh()

        if (!interactor.isOrderFlowAttached() && !interactor.isIxdaTiaAttached && !interactor.isJalmeLorAttached()) {
            interactor.flashCardsUsecase.flashCards.value?.let {
                if (it.isNotEmpty())
                    interactor.showIncentivesPopup(it[0])
            }

        }
    }
}
