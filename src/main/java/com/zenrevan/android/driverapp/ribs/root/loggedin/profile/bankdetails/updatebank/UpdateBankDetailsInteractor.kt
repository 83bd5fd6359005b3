/*
 * Routes back presses on the update bank details screen to whichever child is attached, checking
 * WelreRel, then GalroRen selection, then GalroRen, and detaching the first one found in a
 * coroutine on the shared interactor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatebank

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import kotlinx.coroutines.launch
import app.bankdetails.updatebank2.UpdateBankDetailsRouter
import updatebankdetailsview.UpdateBankDetailsPresenter

internal class UpdateBankDetailsInteractor(interactorMP: updatebankdetailsshared.UpdateBankDetailsInteractor) : BaseInteractor2<updatebankdetailsshared.UpdateBankDetailsInteractor, UpdateBankDetailsPresenter, UpdateBankDetailsRouter>(interactorMP) {

  override fun handleBackPress(): Boolean {
    return when {
      router.welreRelRouter != null -> {
        sharedInteractor.launch {
          router.detachWelreRel()
        }
        true
      }
      router.galroRenSelectionRouter != null -> {
        sharedInteractor.launch {
          router.detachGalroRenSelection()
        }
        true
      }
      router.galroRenRouter != null -> {
        // GalroRen may consume the press itself, and is detached only when it returns false; true
        // is still returned because the detach has been started.
        router.galroRenRouter?.handleBackPress() == true || let {
          sharedInteractor.launch {
            router.detachGalroRen()
          }
          true
        }
      }
      else -> {
        false
      }
    }
  }
}
