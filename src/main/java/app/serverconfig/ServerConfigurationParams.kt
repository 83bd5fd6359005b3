/*
 * Names the parent flow and carries deeplink key-value pairs for server configuration.
 */
package app.serverconfig

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class ServerConfigurationParams(
  private val flowName: FlowName,
  val deeplinkParams: Map<String, String>
) : ParentFlowHolder(flowName)
