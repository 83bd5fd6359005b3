/*
 * Two callbacks, each taking a URL and the flow name to attach under.
 */
package rennonia

import app.flow.FlowName

interface PerformanceCardV2Listener {
  fun attachExperimentalPerformanceWebView(
    url: String,
    flowName: FlowName
  )

  fun attachLorroDor(
    url: String,
    flowName: FlowName
  )
}
