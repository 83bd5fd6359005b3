/*
 * Action holding a list of conditions tied to one widget by widgetId; toString prints both, then
 * the base description.
 */
package inapp.action

import app.action.Action
import notification.action.ActionType

internal class ConditionAction(
    actionType: ActionType,
    val conditions: List<Condition>,
    val widgetId: Int,
) : Action(actionType) {
    override fun toString(): String {
        return "ConditionAction(conditions=$conditions, widgetId=$widgetId) ${super.toString()}"
    }
}
