/*
 * Toolbar params with value equality over the flow name and the notification flag; the flow name
 * is also passed up to ParentFlowHolder.
 */
package wallet.toolbar

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class WalletToolbarParams(
  private val flowName: FlowName,
  val shouldShowNotificationFlag: Boolean
) : ParentFlowHolder(flowName) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WalletToolbarParams) return false

    return flowName == other.flowName &&
        shouldShowNotificationFlag == other.shouldShowNotificationFlag
  }

  /**
   * Mixes the same two fields that equals compares, so params that are equal always give equal
   * hash codes.
   */
  override fun hashCode(): Int {
    return flowName.hashCode() * 31 + shouldShowNotificationFlag.hashCode()
  }

  override fun toString(): String {
    return "WalletToolbarParams(flowName=$flowName, shouldShowNotificationFlag=$shouldShowNotificationFlag)"
  }

}
