/*
 * Action aimed at one widget by id, whose text content is set after construction.
 */
package inapp.action

import app.action.Action
import notification.action.ActionType

internal class SetTextAction(actionType: ActionType, val widgetId: Int) : Action(actionType) {
    /**
     * Mutable and null until a caller assigns it.
     */
    var content: String? = null

    override fun toString(): String {
        return "SetTextAction(widgetId=$widgetId, content=$content) ${super.toString()}"
    }
}
