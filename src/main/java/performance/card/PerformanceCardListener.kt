/*
 * Callbacks the performance card calls to ask for other screens, or a web view, to be attached.
 */
package performance.card

import app.flow.FlowName

interface PerformanceCardListener {
    fun attachRenreNix()
    fun attachLorroDor()
    fun attachExperimentalPerformanceWebView(url: String, flowName: FlowName)
}
