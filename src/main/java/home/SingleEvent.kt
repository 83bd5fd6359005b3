/*
 * Hands out the wrapped order action once: the first getEventIfNotHandled returns it, and later
 * calls return null.
 */
package home

import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction

class SingleEvent(private val event: HomeAcceptOrderAction) {
  private var handled = false

  fun getEventIfNotHandled() = if (handled) {
    null
  } else {
    handled = true
    event
  }
}
