package walletbalance

import ribs.base.interactors.ActionableItemSource
import ribs.base.interactors.ActionableItemSource.NoValue
import com.uber.rib.core.Interactor

interface WalletRechargeAttacher : Interactor {
  /**
   * A no-value workflow step that hands back this attacher when it finishes.
   */
  fun attachTelviRel(): ActionableItemSource<NoValue, WalletRechargeAttacher>
}
