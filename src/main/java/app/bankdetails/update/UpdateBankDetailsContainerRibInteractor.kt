/*
 * Adapts the shared interactor to the Android RIB base class and routes system back presses to the
 * update child.
 */
package app.bankdetails.update

import bankdetails6.UpdateBankDetailsPresenter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerInteractor

class UpdateBankDetailsContainerRibInteractor(
  interactorMP: UpdateBankDetailsContainerInteractor
) : BaseInteractor<UpdateBankDetailsContainerInteractor, UpdateBankDetailsPresenter, UpdateBankDetailsContainerRouter>(interactorMP) {
  /**
   * Returns false when that child is not attached, leaving the press unconsumed; the error child
   * never sees it.
   */
  override fun handleBackPress(): Boolean {
    return router.updateBankDetailsRouter?.handleBackPress() ?: false
  }
}
