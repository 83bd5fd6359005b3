/*
 * Contract for suspending calls that attach context cards, a schedule card, an assistant and a
 * waypoint context card, and that detach the waypoint card; the first two calls take the same
 * params and listener types.
 */
package app.orderflow.waypoint

import app.order.contextcard.DraviFenComponent as DraviFenListener
import app.order.contextcard.DraviFenParams
import app.quanonix.QuanoNixDependency
import evbenia.assistant.ElvaNixParams

interface ContextCardAttacher {
    suspend fun attachContextCard(
        params: DraviFenParams,
        listener: DraviFenListener
    )

    suspend fun attachScheduleDraviFen(
        params: DraviFenParams,
        listener: DraviFenListener
    )

    suspend fun attachAssistant(params: ElvaNixParams)
    suspend fun attachWaypointContextCard(dependency: QuanoNixDependency)
    suspend fun detachWaypointContextCard()
}
