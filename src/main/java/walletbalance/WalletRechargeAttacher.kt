/*
 * A workflow-facing interactor whose step attaches TelviRel when needed and yields itself for
 * chaining.
 */
package walletbalance

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.Step.NoValue
import workflow.Interactor

interface WalletRechargeAttacher : Interactor {
  fun attachTelviRel(): ActionableItemSource<NoValue, WalletRechargeAttacher>
}
