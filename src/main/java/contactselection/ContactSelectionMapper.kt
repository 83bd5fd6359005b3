/*
 * Turns contact-selection state into a ContactSelectionVM. Each contact row is marked as selected
 * or new, and the list is narrowed by the search query when one is set. The header and cancel
 * texts are fixed literals.
 */
package contactselection

import app.contacts4.ContactSelectionState
import app.mvi.StringScreen
import contactselection2.ContactSelectionParams
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

class ContactSelectionMapper : StringScreen<ContactSelectionParams, ContactSelectionState, ContactSelectionVM>() {

    /**
     * isSelected comes from List.contains, so it depends on how PorterContact defines equality.
     */
    private fun toContactVM(
        contact: PorterContact,
        selectedContacts: List<PorterContact>
    ): ContactVM {
        return ContactVM(
            name = contact.name,
            mobile = contact.mobile,
            isSelected = selectedContacts.contains(contact),
            isNewContact = contact.isNewNumber
        )
    }

    private fun filterContacts(
        contactList: List<PorterContact>,
        selectedContacts: List<PorterContact>,
        query: String?
    ): List<ContactVM> {
        return contactList
            .filter {
                // A null query becomes the string "null" here, which would match only names or
                // numbers containing "null". The let below throws that result away when the query
                // is null.
                val formattedQuery = query.toString()
                // This is a case-sensitive substring match, so an empty query keeps every contact.
                it.name.contains(formattedQuery) || it.mobile.contains(formattedQuery)
            }
            .let {
                // A null query falls back to the full contactList, so the filtering only takes
                // effect for a non-null query.
                if (query != null) {
                    // only filter if query
                    it
                } else {
                    contactList
                }
            }
            .map { toContactVM(it, selectedContacts) }
    }

    /**
     * Builds a one-element mutable list holding a contact that uses the query as both name and
     * mobile, flagged as a new number.
     */
    fun generateNewPorterContact(query: String) = mutableListOf(
        PorterContact(
            name = query,
            mobile = query,
            isNewNumber = true
        )
    )

    override fun map(params: ContactSelectionParams, state: ContactSelectionState): ContactSelectionVM {
        // searchCancelVisibility is false for a null or empty query: "" gives false, "ab" gives
        // true.
        return ContactSelectionVM(
            headerText = "Invite",
            cancelText = "Cancel",
            searchCancelVisibility = state.searchQuery?.isNotEmpty() ?: false,
            contactVMList = filterContacts(
                contactList = state.contactList,
                selectedContacts = state.selectedContacts,
                query = state.searchQuery
            )

        )
    }
}
