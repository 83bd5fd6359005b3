/*
 * Workflow step that first runs the logged-in steps from the injected provider on the root item.
 * When those steps yield their actionable item, it asks that item to attach the profile container.
 */
package app.di.factories

import app.deeplinks.LoggedInStepsProvider as LoggedInWorkFlow
import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step
import app.factories.root.LoggedStateStreams
import workflow.BaseActionableStep

internal class ProfileContainerSteps(
    private val loggedInWorkFlow: LoggedInWorkFlow
) : BaseActionableStep() {

    override fun getSteps(rootActionableItem: LoggedStateStreams): Step<Step.NoValue, out ActionableItem> =
        loggedInWorkFlow.getSteps(rootActionableItem)
            .onStep { _, it ->
                it.attachProfileContainer()
            }
}
