package inapp.action

import app.action.Action
import displaysize.RatingType
import notification.action.ActionType

/**
 * user input action contains the type of user input and the actions to be taken based on input
 */
internal class UserInputAction(
    actionType: ActionType,
    val userInputType: RatingType,
    val widgetId: Int,
    val actions: List<Action>,
) : Action(actionType) {
    /**
     * Nested actions print through their own toString, in list order, followed by the base
     * Action's string.
     */
    override fun toString(): String {
        return "UserInputAction(userInputType=$userInputType, widgetId=$widgetId, actions=$actions) ${super.toString()}"
    }
}
