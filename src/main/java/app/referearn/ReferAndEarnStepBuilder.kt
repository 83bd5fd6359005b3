/*
 * Extends the logged-in workflow with one more step. Once the logged-in steps have run, the
 * refer-and-earn screen is attached on the logged-in actionable item.
 */
package app.referearn

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.ActionableItem as Interactor
import app.deeplinks.LoggedInStepsProvider
import app.factories.root.LoggedStateStreams
import workflow.BaseActionableStep

class ReferAndEarnStepBuilder(private val loggedInWorkFlow: LoggedInStepsProvider) :
    BaseActionableStep() {
    override fun getSteps(rootActionableItem: LoggedStateStreams): ActionableItemSource<ActionableItemSource.NoValue, out Interactor> {
        // onStep ignores the previous step's value and only uses the logged-in item to attach the
        // screen.
        return loggedInWorkFlow.getSteps(rootActionableItem).onStep { _, loggedInActionableItem -> loggedInActionableItem.attachReferAndEarn() }
    }
}
