/*
 * Abstract base for actions that keeps only the ActionType each subclass passes in.
 */
package app.action

import notification.action.ActionType

abstract class Action internal constructor(
  internal val actionType: ActionType,
) {

  override fun toString(): String {
    return "Action(actionType=$actionType)"
  }
}
