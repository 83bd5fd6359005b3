/*
 * On each okay click, logs the dismissal of the given popup card, then asks the listener to
 * dismiss the popup.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.incentives

import app.flashcard.FlashCard
import kotlinx.coroutines.flow.FlowCollector

internal class PopupOkayCollector(
    private val interactor: IncentiveInteractor,
    private val incentivePopupFlashCard: FlashCard
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.analytics.newIncentivePopupDismissed(incentivePopupFlashCard)
        interactor.listener.dismissPopup()
    }
}
