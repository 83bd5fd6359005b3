/*
 * Sends back presses for the wallet transactions screen to its attached child router, and detaches
 * that child when it does not use the press.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_transactions

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import com.uber.rib.core.EmptyPresenter
import routing.ChildRouter
import wallettransactions.ReferralAdapter
import transactionsinteractor.WalletTransactionsMP
import kotlinx.coroutines.launch

class WalletTransactionsInteractor(
  val interactorMP: WalletTransactionsMP,
) : BaseInteractor2<WalletTransactionsMP, EmptyPresenter, ReferralAdapter>(interactorMP) {

  /**
   * Always returns true. If the child declines, detachRouter is launched in interactorMP's
   * coroutine scope without waiting, so the press still ends here.
   */
  fun handleBackPressOnChildren(child: ChildRouter<*, *, *>): Boolean {
    if (child.handleBackPress().not() /*back press was not handled by child */) {
      interactorMP.launch {
        router.detachRouter()
      }
    }
    return true
  }

  /**
   * With no attached child, false is returned so the parent can handle the press.
   */
  override fun handleBackPress(): Boolean = router.attachedRouter?.let { handleBackPressOnChildren(it) } ?: false
}
