/*
 * Action wrapping a nested list of actions; toString prints that list and then the base
 * description.
 */
package inapp.action

import app.action.Action
import notification.action.ActionType

internal class RatingChangeAction(actionType: ActionType, val actions: List<Action>) : Action(actionType) {
    override fun toString(): String {
        return "RatingChangeAction(actions=$actions) ${super.toString()}"
    }
}
