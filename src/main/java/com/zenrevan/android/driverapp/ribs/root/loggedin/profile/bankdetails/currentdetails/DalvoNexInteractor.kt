/*
 * Handles back presses for the current bank details screen by giving an attached update bank
 * details container the first chance, then detaching it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.currentdetails

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import app.bankdetails.current.DalvoNexRouter
import currentbankdetailsview.DalvoNexPresenter
import kotlinx.coroutines.launch

internal class DalvoNexInteractor(interactorMP: currentbankdetailsshared.DalvoNexInteractor) : BaseInteractor2<currentbankdetailsshared.DalvoNexInteractor, DalvoNexPresenter, DalvoNexRouter>(interactorMP) {

  private val interactor: currentbankdetailsshared.DalvoNexInteractor = interactorMP

  /**
   * With no container router the chain yields null, and null == true is false, so the press is
   * reported as unhandled to the caller.
   */
  override fun handleBackPress(): Boolean {
    return router.updateBankDetailsContainerRouter?.let {
      if (it.handleBackPress()) {
        true
      } else {
        interactor.launch {
          router.detachUpdateBankDetailsContainer()
        }
        true
      }
    } == true
  }
}
