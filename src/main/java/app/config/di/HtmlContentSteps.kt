/*
 * Appends one step to the logged-in workflow steps that attaches a web view built from the
 * injected HTML content to the logged-in attachments item.
 */
package app.config.di

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.Step.NoValue
import app.deeplinks.LoggedInAttachments
import app.deeplinks.LoggedInStepsProvider
import app.factories.root.LoggedStateStreams
import `in`.porter.driverapp.shared.instrumentation.webview.HtmlContent
import javax.inject.Inject
import workflow.BaseActionableStep

public class HtmlContentSteps @Inject constructor(
    private val loggedInWorkFlow: LoggedInStepsProvider,
    private val htmlContent: HtmlContent
) : BaseActionableStep() {
    override fun getSteps(rootActionableItem: LoggedStateStreams): ActionableItemSource<NoValue, LoggedInAttachments> {
        // The step's incoming value is ignored, and the attach is chained with onStep after the
        // provider's steps.
        return loggedInWorkFlow.getSteps(rootActionableItem = rootActionableItem)
            .onStep { noValue, item -> item.attachWebView(htmlContent) }
    }
}
