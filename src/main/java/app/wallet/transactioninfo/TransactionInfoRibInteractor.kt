/*
 * Adapts the shared transaction info interactor to the rib base class and forwards back presses to
 * the router's attached router.
 */
package app.wallet.transactioninfo

import app.transaction3.TransactionInfoView2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.TransactionInfoInteractor

class TransactionInfoRibInteractor(
  interactorMP: TransactionInfoInteractor
) : BaseInteractor<TransactionInfoInteractor, TransactionInfoView2, TransactionInfoRouter>
  (interactorMP)
{

  /**
   * Returns false, meaning not handled, when nothing is attached; the cast throws if router is not
   * a TransactionInfoRouter.
   */
  override fun handleBackPress(): Boolean {
    return ((router as TransactionInfoRouter).attachedRouter?.handleBackPress()) ?: false
  }
}
