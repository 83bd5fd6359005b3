/*
 * Wraps the multiplatform LoanCardInteractor for the platform RIB tree and routes back presses to
 * whichever child is attached.
 */
package app.loancard

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loan.rib.loan_card.LoanCardInteractor
import rib.RibView

class LoanCardInteractorNode(
  interactorMP: LoanCardInteractor
) : BaseInteractor<LoanCardInteractor, RibView, LoanCardRouter>(interactorMP) {
  /**
   * Returns false when no child router is attached, so the back press passes on to the caller
   * instead of being consumed here.
   */
  override fun handleBackPress(): Boolean {
    return router.attachedRouter?.handleBackPress() ?: false
  }
}
