/*
 * Supplies the workflow step that waits until the root streams report the logged-out state.
 */
package app.loggedout

import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step
import app.factories.root.LoggedStateStreams
import workflow.BaseActionableStep

internal class LoggedOutSteps : BaseActionableStep() {
  override fun getSteps(rootActionableItem: LoggedStateStreams): Step<Step.NoValue, out ActionableItem> {
    return rootActionableItem.awaitsLoggedOut()
  }

  companion object
}
