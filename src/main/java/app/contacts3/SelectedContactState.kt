/*
 * Immutable state holding the contacts currently selected; an empty list means none.
 */
package app.contacts3

import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

data class SelectedContactState(
    val selectedContacts: List<PorterContact>
)
