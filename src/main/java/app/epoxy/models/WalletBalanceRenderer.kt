/*
 * Adds one wallet balance card to the controller's model list, using the given id, state and
 * listener.
 */
package app.epoxy.models

import com.airbnb.epoxy.EpoxyController
import wallet.balance.WalletBalanceState
import walletbalance.WalletUiEventListener as WalletClickListener

inline fun EpoxyController.renderWalletBalance(
  id: String,
  walletBalanceVM: WalletBalanceState,
  uiEventListener: WalletClickListener
) {
  // `addTo(this)` only has effect while the controller is building its models.
  WalletBalanceModel_()
    .id(id)
    .vm(walletBalanceVM)
    .uiEventListener(uiEventListener)
    .addTo(this)
}
