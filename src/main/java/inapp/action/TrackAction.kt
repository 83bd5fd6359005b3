/*
 * Action describing what to track: its trigger source, a name, an optional value and an attribute
 * map whose values may be null.
 */
package inapp.action

import app.action.Action
import displaysize.TriggerSource
import notification.action.ActionType

internal class TrackAction(
    actionType: ActionType,
    val trackType: TriggerSource,
    val value: String?,
    val name: String,
    val attributes: Map<String, Any?>,
) : Action(actionType) {
    override fun toString(): String {
        // Concatenation keeps the base description after the fields.
        return "TrackAction(trackType=$trackType, value=$value, name=$name, attributes=$attributes) " +
            super.toString()
    }
}
