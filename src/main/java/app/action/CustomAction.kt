/*
 * An action carrying an optional map of key-value pairs; its toString leaves out the inherited
 * actionType.
 */
package app.action

import notification.action.ActionType

class CustomAction internal constructor(
  action: ActionType,
  val keyValuePairs: Map<String, Any>?,
) : Action(actionType = action) {

  override fun toString(): String {
    return "CustomAction(keyValuePairs=$keyValuePairs)"
  }
}
