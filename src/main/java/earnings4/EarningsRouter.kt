/*
 * Declares workflow steps that emit no value and hand this router on as the next item.
 */
package earnings4

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.ActionableItem as Interactor

interface EarningsRouter : Interactor {
    fun awaitCydeNixViewAttach() : ActionableItemSource<ActionableItemSource.NoValue, EarningsRouter>

    fun attachGarvoTix(orderId: String) : ActionableItemSource<ActionableItemSource.NoValue, EarningsRouter>
}
