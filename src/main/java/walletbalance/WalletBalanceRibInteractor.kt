/*
 * Adapts the shared wallet balance interactor to the RIB interactor and workflow step APIs. A
 * workflow step can ask it to attach TelviRel when needed. Back presses are forwarded to the
 * attached child router, and that child is detached when it declines the press.
 */
package walletbalance

import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.WalletBalanceInteractor
import rib.RibView
import com.uber.rib.core.ViewRouter
import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.Step.NoValue
import ribs.base.routers.SingleRibRouter
import walletbalance.WalletBalanceBuilder.WalletBalanceComponent
import workflow.toNoValueActionableStep

class WalletBalanceRibInteractor(
  interactorMP: WalletBalanceInteractor
) : BaseInteractor<WalletBalanceInteractor, RibView, WalletBalanceRouter>(interactorMP),
    WalletRechargeAttacher {

  private val interactor = interactorMP

  /**
   * Runs maybeAttachTelviRel inside an Rx Single, then emits this interactor so the next workflow
   * step can act on it.
   */
  override fun attachTelviRel(): ActionableItemSource<NoValue, WalletRechargeAttacher> {
    return rxSingle { interactor.maybeAttachTelviRel() }
      .map<WalletRechargeAttacher> { this }
      .toNoValueActionableStep()
  }

  /**
   * With no child attached, this returns false and leaves the press unhandled here.
   */
  override fun handleBackPress(): Boolean =
      router.attachedRouter?.let(::handleBackPressOnChild) ?: false

  // Detaches the child when it does not consume the back press itself.
  private fun handleBackPressOnChild(routerCopy: ViewRouter<*, *, *>): Boolean {
    if (!routerCopy.handleBackPress()) {
      // The detach runs in a coroutine launched on the shared interactor rather than inline in the
      // back-press call.
      interactor.launch {
        val baseRouter = router
            as SingleRibRouter<ViewGroup, WalletBalanceRibInteractor, WalletBalanceComponent>
        baseRouter.detachRouter()
      }
    }
    // Returns true in both branches, because a declined press is still used here to close the
    // child.
    return true
  }
}
