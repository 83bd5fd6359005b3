/*
 * An action describing navigation, made of an ActionTarget, a URL string and optional key-value
 * pairs, with the ActionType forwarded to the base class.
 */
package app.action

import notification.action.ActionTarget
import notification.action.ActionType

class NavigationAction internal constructor(
  action: ActionType,
  internal val navigationType: ActionTarget,
  val navigationUrl: String,
  val keyValuePairs: Map<String, Any>?,
) : Action(actionType = action) {

  /**
   * Unlike the base class, this string leaves out actionType and quotes the URL.
   */
  override fun toString(): String {
    return "NavigationAction(navigationType=$navigationType, navigationUrl='$navigationUrl', keyValuePairs=$keyValuePairs)"
  }
}
