/*
 * An action holding a private request count, which outside the class shows up only in the toString
 * output.
 */
package app.action

import notification.action.ActionType

class RequestNotificationAction internal constructor(
  action: ActionType,
  private val requestCount: Int,
) : Action(actionType = action) {

  override fun toString(): String {
    return "RequestNotificationAction(requestCount=$requestCount)"
  }
}
