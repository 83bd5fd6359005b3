/*
 * Callbacks through which the screen reports a chosen contact or a cancel.
 */
package app.contacts2

import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

interface ContactsListener {
  fun onContactSelected(contact: PorterContact)

  fun onCancel()
}
