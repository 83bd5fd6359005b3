package inapp.action

import app.action.Action
import notification.action.ActionType

/**
 * Share action contains text to be shared and the type of trigger
 */
internal class ShareAction(actionType: ActionType, val shareText: String) : Action(actionType) {
    /**
     * The share text prints in full, followed by the base Action's string.
     */
    override fun toString(): String {
        return "ShareAction(shareText='$shareText') ${super.toString()}"
    }
}
