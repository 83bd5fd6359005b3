/*
 * Action holding the text to copy and a message that may be null; toString prints both.
 */
package inapp.action

import app.action.Action
import notification.action.ActionType

internal class CopyAction(actionType: ActionType, val message: String?, val textToCopy: String) : Action(actionType) {
    override fun toString(): String {
        return "CopyAction(message=$message, textToCopy='$textToCopy') ${super.toString()}"
    }
}
