/*
 * Adds the loan card model with the given state and callbacks under the fixed id loan_card, so ids
 * clash if this is called twice in one build.
 */
package app.epoxy.models

import com.airbnb.epoxy.EpoxyController
import app.loan.LoanState
import wallet.ui.LoanCardCallbacks

fun EpoxyController.renderLoanCard(
    vm: LoanState,
    uiEventListener: LoanCardCallbacks,
) {
    LoanCardEpoxyViewModel()
        .idFromCharSequence("loan_card")
        .uiEventListener(uiEventListener)
        .vm(vm)
        .addTo(this)
}
