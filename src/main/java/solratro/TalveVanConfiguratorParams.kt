/*
 * Carries the configurator's inputs, and flowName is also passed to ParentFlowHolder. The
 * preferences and orderArrivalFlow values may be null.
 */
package solratro

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.outstation.preferences.VasConfig
import kotlinx.coroutines.flow.Flow

data class TalveVanConfiguratorParams(
  val flowName: FlowName,
  val isServiceabilityEnabled: Boolean,
  val isTrainingMandatory: Boolean,
  val vasConfig: VasConfig,
  val preferences: List<Preference>?,
  val orderArrivalFlow: Flow<Unit>?
) : ParentFlowHolder(flowName)
