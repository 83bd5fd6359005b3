/*
 * Maps a contact view model to an InviteContact. Initials and default-icon visibility are derived
 * from the name and number through NameUtils.
 */
package contacts3

import analytics5.AndroidResourceProvider
import app.contactselection.InviteContact
import contactselection.ContactVM

fun ContactVM.toInviteContact(newContactMessage: String) = InviteContact(
    name = name,
    contactNo = mobile,
    isSelected = isSelected,
    isNewContact = isNewContact,
    contactInitial = NameUtils.getInitials(name),
    defaultContactIconVisibility = AndroidResourceProvider().getVisibility(
        NameUtils.isNameAndContactNoSame(name, mobile)
    ),
    newContactMessage = newContactMessage
)
