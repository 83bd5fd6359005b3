/*
 * Closes the incentives popup, then clears the stored campaign timestamp by setting it to null.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

internal class IncentiveDismissCoroutine(private val interactor: HomeInteractor){
    suspend operator fun invoke() {
        interactor.homeRouter.detachIncentivesPopup()
        interactor.campaignTimestampUsecase.updateCampaignTimestamp(null)
    }
}
