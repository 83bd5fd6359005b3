/*
 * Supplies the workflow step for the logged-in state by delegating to the root streams'
 * awaitsLoggedIn, which yields LoggedInAttachments.
 */
package app.deeplinks

import com.uber.rib.workflow.core.Step as ActionableItemSource
import app.factories.root.LoggedStateStreams
import workflow.BaseActionableStep

class LoggedInStepsProvider constructor() : BaseActionableStep() {

    override fun getSteps(
        rootActionableItem: LoggedStateStreams
    ): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        return rootActionableItem.awaitsLoggedIn()
    }
}
