/*
 * Wallet balance interactor that delegates its logic to the shared `WalletBalanceMp` and acts as
 * its own listener. It exposes an attach step for a workflow and routes back presses to an
 * attached child router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_balance

import walletbalance.WalletBalanceListener
import walletbalance.WalletBalanceRouter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import com.uber.rib.core.EmptyPresenter
import rib.Router
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import walletshared.WalletBalanceMp
import workflow.toNoValueActionableStep

internal class WalletBalanceInteractor(private val interactorMp: WalletBalanceMp) :
  BaseInteractor2<WalletBalanceMp, EmptyPresenter, WalletBalanceRouter>(interactorMp), WalletBalanceListener {

  /**
   * Runs the suspend attach call as an Rx single, then maps its result to this listener so the
   * workflow step continues from this interactor.
   */
  override fun attachTelviRel() =
    rxSingle { interactorMp.maybeAttachTelviRel() }
        .map<WalletBalanceListener> { this }
        .toNoValueActionableStep()

  // Detaches the attached child when it does not consume the back press itself.
  private fun handleBackPressOnChildren(child: Router<*, *, *>): Boolean {
    val success = child.handleBackPress()
    if (!success) {
      // The detach runs in the shared object's coroutine scope, so it completes after this method
      // has returned.
      interactorMp.launch {
        router.detachRouter()
      }
    }
    // Once a child is attached, the press counts as handled whether the child took it or got
    // detached.
    return true
  }

  override fun handleBackPress(): Boolean {
    val attachedRouter = router.attachedRouter
    return if (attachedRouter != null) {
      handleBackPressOnChildren(attachedRouter)
    } else {
      // With no child attached the press is not consumed, so it passes back to the caller.
      false
    }
  }
}
