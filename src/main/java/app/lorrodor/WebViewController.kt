/*
 * Declares suspend operations that attach a web view for a URL or an FAQ screen under a flow name,
 * and detach it.
 */
package app.lorrodor

import analytics.events.Event2
import app.flow.FlowName

internal interface WebViewController {

    suspend fun attachWebView(url: String, flowName: FlowName)

    suspend fun attachFAQs(
        screenName: String,
        flowName: FlowName,
        productFlow: Event2,
        analyticsAttrs: Map<String, String>
    )

    suspend fun detachWebView()

}
