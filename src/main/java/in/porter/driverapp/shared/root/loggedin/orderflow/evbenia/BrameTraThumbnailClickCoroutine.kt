/*
 * Handles a thumbnail tap by recording the banner-click analytics event first, then switching the
 * tax training banner to the picture-in-picture video style.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import evbenia.EvbeNiaState

class BrameTraThumbnailClickCoroutine(private val interactor: EvbeNiaInteractor) {

    suspend operator fun invoke() {
        interactor.centralAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoBannerClicked()
        interactor.reducer.updateTaxTrainingBannerState(EvbeNiaState.TaxTrainingBannerStyle.PIP_VIDEO)
    }
}
