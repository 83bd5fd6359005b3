/*
 * Declares one suspending call that takes a DraviFenParams and a DraviFenComponent passed as the
 * listener.
 */
package lorrivio

import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams

interface ContextCardProvider {
    suspend fun attachContextCard(
            params: DraviFenParams,
            listener: DraviFenComponent
    )
}
