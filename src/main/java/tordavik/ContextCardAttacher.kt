/*
 * Declares one suspending call that attaches a context card, given its params and a listener.
 */
package tordavik

import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams

interface ContextCardAttacher {

    suspend fun attachContextCard(
        params: DraviFenParams,
        listener: DraviFenComponent
    )
}
