/*
 * Screen input: the contact role shown and an optional customer contact.
 */
package app.contacts2

import app.messaging.MessageRole
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

class ContactsParams(
  val contactsType: MessageRole,
  val customerContact: PorterContact? = null
)
