/*
 * Declares two suspend operations that attach a context card, one general and one for schedules,
 * each taking DraviFenParams and a DraviFenComponent listener.
 */
package selroza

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
