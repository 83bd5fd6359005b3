/*
 * Records the dismissal of the tax training video in analytics, then switches the banner back to
 * the thumbnail-with-text style through the reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import evbenia.EvbeNiaState

class BrameTraCloseClickCoroutine(private val interactor: EvbeNiaInteractor) {

    suspend operator fun invoke() {
        interactor.centralAnalytics.taxTrainingInfoAnalytics.recordEvteRelVideoWidgetDismissed()
        interactor.reducer.updateTaxTrainingBannerState(
            EvbeNiaState.TaxTrainingBannerStyle.THUMBNAIL_WITH_TEXT
        )
    }
}
