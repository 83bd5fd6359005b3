/*
 * Callbacks for the confirmation popup: one for each button, plus dismissal inherited from
 * Dismissible.
 */
package app.confirmation

import fenlelix.Dismissible

interface ConfirmationPopupListener: Dismissible {
  fun onPrimaryActionSelected()

  fun onSecondaryActionSelected()
}
