/*
 * Exposes the ReviewState events from the Compose screen as BankDetailsView's two click flows:
 * Pending values become dismiss clicks and Completed values become proceed clicks.
 */
package app.bankdetails3

import app.base.ComposeUiEventsRenderer
import bankdetails.ui.BankDetailsModel
import bankdetails.ui.BankDetailsView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class BankDetailsComposeBridge : ComposeUiEventsRenderer<BankDetailsModel, ReviewState>(),
    BankDetailsView {

    override fun dismissClicks(): Flow<Unit> = events.filterIsInstance<ReviewState.Pending>().map { }
    override fun proceedClicks(): Flow<Unit> = events.filterIsInstance<ReviewState.Completed>().map { }

}
