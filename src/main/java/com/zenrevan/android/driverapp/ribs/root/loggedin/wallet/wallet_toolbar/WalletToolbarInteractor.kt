/*
 * Handles back presses for the wallet toolbar by asking whichever child router is attached, and
 * detaches the invoice list container when that child declines.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_toolbar

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import wallettoolbar.OnboardingComponent
import toolbarinteractor.WalletToolbarMP
import toolbarpresenter.WalletToolbarPresenter
import kotlinx.coroutines.launch

class WalletToolbarInteractor(
  val interactorMP: WalletToolbarMP,
) : BaseInteractor2<WalletToolbarMP, WalletToolbarPresenter, OnboardingComponent>(interactorMP) {
  override fun handleBackPress(): Boolean {
    val attachedRouter = router.attachedRouter
    val isHandled = attachedRouter?.handleBackPress()

    // A true result means the child used the press. A null result means nothing is attached, so
    // the press goes up. A false result means the child declined, so the detach is launched
    // without waiting and the press still counts as handled.
    return when (isHandled) {
      true -> true
      null -> false
      else -> {
        interactorMP.launch {
          router.detachInvoiceListContainer()
        }
        true
      }
    }
  }
}
