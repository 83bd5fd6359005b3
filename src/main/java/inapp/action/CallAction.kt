/*
 * Action holding the phone number to call; toString prints it before the base Action's
 * description.
 */
package inapp.action

import app.action.Action
import notification.action.ActionType

internal class CallAction(actionType: ActionType, internal val phoneNumber: String) : Action(actionType) {
    override fun toString(): String {
        return "CallAction(phoneNumber='$phoneNumber') ${super.toString()}"
    }
}
