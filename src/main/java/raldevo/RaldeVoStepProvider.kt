/*
 * Adds this screen to the logged-in workflow as a step that runs once the logged-in state is
 * reached. It reuses the steps from LoggedInStepsProvider and then attaches this screen.
 */
package raldevo

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.ActionableItem as Interactor
import app.deeplinks.LoggedInAttachments
import app.deeplinks.LoggedInStepsProvider
import app.factories.root.LoggedStateStreams
import workflow.BaseActionableStep

class RaldeVoStepProvider(private val loggedInWorkFlow: LoggedInStepsProvider) : BaseActionableStep() {


    /**
     * The logged-in steps complete first. onStep then receives the logged-in actionable item and
     * chains the attach step, ignoring the previous step's value.
     */
    override fun getSteps(rootActionableItem: LoggedStateStreams): ActionableItemSource<ActionableItemSource.NoValue, out Interactor> {
        return loggedInWorkFlow.getSteps(rootActionableItem)
            .onStep { _, loggedInActionableItem ->
                attachRaldeVoStep(loggedInActionableItem)
            }
    }

    private fun attachRaldeVoStep(
        loggedInActionableItem: LoggedInAttachments
    ): ActionableItemSource<ActionableItemSource.NoValue, out Interactor> {
        return loggedInActionableItem.attachRaldeVo()
    }
}
