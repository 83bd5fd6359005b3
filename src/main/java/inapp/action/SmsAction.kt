/*
 * Action holding a phone number and a message body; toString quotes both before the base
 * description.
 */
package inapp.action

import app.action.Action
import notification.action.ActionType

internal class SmsAction(actionType: ActionType, val phoneNumber: String, val message: String) : Action(actionType) {
    override fun toString(): String {
        return "SmsAction(phoneNumber='$phoneNumber', message='$message') ${super.toString()}"
    }
}
