/*
 * Holds the tracked torbeTor and the flow name, and also passes the flow name to ParentFlowHolder.
 * Equality, hashing and toString all use both fields.
 */
package lanvazo

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.training.tracking.TrackedTorbeTor

class GarvoTraParams(
  val torbeTor: TrackedTorbeTor,
  private val flowName: FlowName,
) : ParentFlowHolder(flowName) {

  override fun hashCode(): Int {
    var result = torbeTor.hashCode()
    // Uses the usual 31-multiplier combination, so params that are equal under equals also hash
    // equally.
    result = 31 * result + flowName.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GarvoTraParams) return false

    if (torbeTor != other.torbeTor) return false
    if (flowName != other.flowName) return false

    return true
  }

  override fun toString(): String {
    return "GarvoTraParams(torbeTor=$torbeTor, flowName=$flowName)"
  }
}
