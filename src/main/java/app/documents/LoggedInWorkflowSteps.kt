/*
 * Extends the steps from LoggedInStepsProvider: after they reach the logged-in actionable item,
 * onStep calls attachDocumentList on it, and the returned step carries that call's result on to
 * the workflow.
 */
package app.documents

import com.uber.rib.workflow.core.Step as ActionableItemSource
import app.deeplinks.LoggedInAttachments
import app.deeplinks.LoggedInStepsProvider
import app.factories.root.LoggedStateStreams
import workflow.BaseActionableStep

class LoggedInWorkflowSteps(private val loggedInWorkFlow : LoggedInStepsProvider)
    : BaseActionableStep() {

    override fun getSteps(
        rootActionableItem: LoggedStateStreams
    ): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        return loggedInWorkFlow
            .getSteps(rootActionableItem)
            .onStep { _, loggedInActionableItem ->
                loggedInActionableItem.attachDocumentList()
            }
    }

}
