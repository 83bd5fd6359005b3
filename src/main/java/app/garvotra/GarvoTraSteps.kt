/*
 * Adds a deep-link workflow step: it takes the logged-in steps for the root streams and then
 * attaches this screen for the target's torbeTorId.
 */
package app.garvotra

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.ActionableItem as Interactor
import app.deeplinks.LoggedInStepsProvider
import app.factories.root.LoggedStateStreams
import `in`.porter.driverapp.shared.root.LoggedInTarget
import workflow.BaseActionableStep

class GarvoTraSteps(
  private val loggedInWorkflow: LoggedInStepsProvider,
  private val loggedInTarget: LoggedInTarget.GarvoTra
) : BaseActionableStep() {

  /**
   * The first lambda argument is ignored; the attach call runs only after the logged-in steps have
   * produced their item.
   */
  override fun getSteps(
    rootActionableItem: LoggedStateStreams
  ): ActionableItemSource<ActionableItemSource.NoValue, out Interactor> = loggedInWorkflow
    .getSteps(rootActionableItem)
    .onStep { _, t -> t.attachGarvoTra(loggedInTarget.torbeTorId)  }

}
