/*
 * Turns contacts parameters and state into the ContactsVM that a renderer draws. map picks the
 * title from the contact type, adds the search hint, and builds one row per state contact with
 * uppercase initials taken from the name. Every string is resolved through stringProvider.
 */
package contacts2

import app.contacts2.ContactsParams
import app.mvi.StringScreen
import contacts.ContactsState
import contacts.ContactsState.Contact
import app.messaging.MessageRole as ContactsType
import localization2.str

class ContactsVmMapper(
    private val contactsStrings: ContactsStrings
) : StringScreen<ContactsParams, ContactsState, ContactsVM>() {

    override fun map(params: ContactsParams, state: ContactsState): ContactsVM {
        return ContactsVM(
            title = resolveTitle(params),
            searchHint = resolveSearchHint(),
            contacts = mapContacts(state)
        )
    }

    private fun resolveTitle(contactsParams: ContactsParams): String {
        // Because this when is used as an expression, it must cover every ContactsType value, so
        // adding a role will not compile until that role has a title.
        return when (contactsParams.contactsType) {
            ContactsType.DEFAULT -> contactsStrings.titleDefault.str(stringProvider)
            ContactsType.SENDER -> contactsStrings.titleSender.str(stringProvider)
            ContactsType.RECEIVER -> contactsStrings.titleReceiver.str(stringProvider)
        }
    }

    private fun resolveSearchHint(): String {
        return contactsStrings.searchHint.str(stringProvider)
    }

    private fun mapContacts(state: ContactsState): List<ContactsVM.ContactVM> {
        // Rows keep the state's order, and an empty contact list gives an empty row list.
        return state.contact.map { contact -> contact.toContactVm() }
    }

    private fun Contact.toContactVm(): ContactsVM.ContactVM {
        return ContactsVM.ContactVM(
            uuid = uuid,
            isSelf = isSelf,
            name = name,
            mobile = mobile,
            nameInitials = name.initialsOf()
        )
    }

    // Upper-cased initials: first letters of the first two words, or the first two letters of a single word.
    private fun String.initialsOf(): String {
        if (isBlank()) return ""
        // For example, "  ravi  kumar" splits into "", "", "ravi", "", "kumar", and dropping the
        // blanks gives "RK". "ravi" alone gives "RA" and "r" gives "R".
        return split(" ")
            .filter { it.isNotBlank() }
            .takeIf { it.isNotEmpty() }
            ?.let { segments -> segments.first().firstOrNull()?.let { it + segments.secondaryInitial() } }
            ?.uppercase()
            .orEmpty()
    }

    private fun List<String>.secondaryInitial(): String = when {
        size > 1 && get(1).isNotBlank() -> get(1).first().toString()
        first().length > 1 -> first()[1].toString()
        else -> ""
    }
}
