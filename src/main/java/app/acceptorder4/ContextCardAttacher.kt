/*
 * Declares two suspending operations that attach a card from DraviFenParams and report to a
 * DraviFenComponent listener.
 */
package app.acceptorder4

import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams

interface ContextCardAttacher {
    suspend fun attachContextCard(
        params: DraviFenParams,
        listener: DraviFenComponent
    )

    suspend fun attachScheduleDraviFen(
        params: DraviFenParams,
        listener: DraviFenComponent
    )

}
