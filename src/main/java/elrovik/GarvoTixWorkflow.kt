/*
 * Extends the step chain of the wrapped CydeNixSteps: once those steps reach their actionable
 * item, it attaches the GarvoTix screen for this order id.
 */
package elrovik

import app.earnings2.CydeNixSteps
import app.factories.root.LoggedStateStreams
import com.uber.rib.workflow.core.Step as ActionableItemSource
import workflow.Interactor
import workflow.BaseActionableStep

class GarvoTixWorkflow(
    private val cydeNixWorkflow: CydeNixSteps,
    private val orderId: String,
) : BaseActionableStep() {
    override fun getSteps(rootActionableItem: LoggedStateStreams): ActionableItemSource<ActionableItemSource.NoValue, out Interactor> {
        // The step's value is ignored, and only the actionable item is used.
        return cydeNixWorkflow.getSteps(rootActionableItem).onStep { _, cydeNixActionable ->
            cydeNixActionable.attachGarvoTix(orderId)
        }
    }
}
