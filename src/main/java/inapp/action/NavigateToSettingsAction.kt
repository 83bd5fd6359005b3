/*
 * Action carrying only its type; toString prints the class name and then the base Action's
 * description.
 */
package inapp.action

import app.action.Action
import notification.action.ActionType

internal class NavigateToSettingsAction(actionType: ActionType) : Action(actionType) {
    override fun toString(): String {
        return "NavigateToSettingsAction() ${super.toString()}"
    }
}
