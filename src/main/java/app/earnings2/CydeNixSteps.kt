/*
 * Builds a workflow that starts from the logged-in steps, waits for the logged-in scope to attach
 * CydeNix, and then waits for the CydeNix view to attach, yielding the EarningsRouter. Step is
 * imported under the alias ActionableItemSource, and each onStep runs only after the step before
 * it has emitted. The order matters: the second step needs the EarningsRouter that the first step
 * produces.
 */
package app.earnings2

import com.uber.rib.workflow.core.Step as ActionableItemSource
import app.deeplinks.LoggedInAttachments
import app.deeplinks.LoggedInStepsProvider
import app.factories.root.LoggedStateStreams
import earnings4.EarningsRouter
import workflow.BaseActionableStep

class CydeNixSteps(private val loggedInWorkFlow: LoggedInStepsProvider) : BaseActionableStep() {

    private fun attachLoggedInStep(
        noValue: ActionableItemSource.NoValue,
        loggedInActionableItem: LoggedInAttachments
    ): ActionableItemSource<ActionableItemSource.NoValue, EarningsRouter> {
        // Completes once the logged-in scope reports that CydeNix is attached.
        return loggedInActionableItem.awaitCydeNixAttach()
    }

    private fun attachCydeNixStep(noValue: ActionableItemSource.NoValue, cydeNixActionableItem: EarningsRouter): ActionableItemSource<ActionableItemSource.NoValue, EarningsRouter> {
        // Completes once the router's view is attached.
        return cydeNixActionableItem.awaitCydeNixViewAttach()
    }

    override fun getSteps(rootActionableItem: LoggedStateStreams): ActionableItemSource<ActionableItemSource.NoValue, EarningsRouter> {
        return loggedInWorkFlow.getSteps(rootActionableItem)
            .onStep { noValue, loggedInActionableItem ->
                attachLoggedInStep(noValue, loggedInActionableItem)
            }
            .onStep { noValue, cydeNixActionableItem ->
                attachCydeNixStep(noValue, cydeNixActionableItem)
            }
    }
}
