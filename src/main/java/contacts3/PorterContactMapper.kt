/*
 * Keeps name, number and new-contact flag, and drops the selection and display fields.
 */
package contacts3

import app.contactselection.InviteContact
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

fun InviteContact.toPorterContact() = PorterContact(
    name,
    contactNo,
    isNewContact
)
