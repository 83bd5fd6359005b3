/*
 * A workflow step that first runs the logged-in steps from the provider for the given root. With
 * the attachments those steps produce, it then asks them to attach the GarvoLor screen.
 */
package app.alrarex

import app.deeplinks.LoggedInAttachments
import app.deeplinks.LoggedInStepsProvider
import app.factories.root.LoggedStateStreams
import workflow.BaseActionableStep
import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.ActionableItem as Interactor

class GarvoLorWorkflow(
    private val loggedInWorkFlow: LoggedInStepsProvider
) : BaseActionableStep() {
    /**
     * The signature matches what onStep expects: a NoValue input plus the attachments produced by
     * the previous step.
     */
    private fun attachGarvoLorStep(
        unit: ActionableItemSource.NoValue,
        loggedInActionableItem: LoggedInAttachments
    ): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        return loggedInActionableItem.attachGarvoLor()
    }

    override fun getSteps(rootActionableItem: LoggedStateStreams): ActionableItemSource<ActionableItemSource.NoValue, out Interactor> {
        return loggedInWorkFlow.getSteps(rootActionableItem)
            .onStep(::attachGarvoLorStep)
    }
}
