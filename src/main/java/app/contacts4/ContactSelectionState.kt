/*
 * Immutable snapshot of the contact picker: all contacts, optional search text and the chosen
 * contacts.
 */
package app.contacts4

import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

data class ContactSelectionState(
    val contactList: List<PorterContact>,
    val searchQuery: String?,
    val selectedContacts: List<PorterContact>
)
