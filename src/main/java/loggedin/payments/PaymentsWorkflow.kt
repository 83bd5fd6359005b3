/*
 * Builds a workflow that reuses the logged-in steps from the injected provider and chains one more
 * step that attaches payments once those steps finish.
 */
package loggedin.payments

import app.deeplinks.LoggedInAttachments
import app.deeplinks.LoggedInStepsProvider
import app.factories.root.LoggedStateStreams
import com.uber.rib.workflow.core.Step
import workflow.BaseActionableStep

class PaymentsWorkflow (private val loggedInWorkFlow: LoggedInStepsProvider)
    : BaseActionableStep() {

    override fun getSteps(rootActionableItem: LoggedStateStreams): Step<Step.NoValue, LoggedInAttachments>
        = loggedInWorkFlow.getSteps(rootActionableItem).onStep(::attachPaymentsStep)

    /**
     * Ignores the previous step's empty value; attachPayments() supplies the chained step.
     */
    private fun attachPaymentsStep(
        unused: Step.NoValue,
        loggedInActionableItem: LoggedInAttachments
    ) = loggedInActionableItem.attachPayments()


}
