/*
 * Maps contact-selection state to its view model. The contact list is filtered by the current
 * search query, and each remaining contact is marked selected if it appears in the selected list.
 * The add button shows only while a non-empty query exists.
 */
package `in`.porter.driverapp.shared.root.contactsReferral.view

import contact.Contact
import contactselection2.ContactSelectionParams
import app.contacts4.ContactSelectionState
import contactselectionview.ContactSelectionVm
import contactselectionview.SelectableContact
import `in`.porter.kmputils.flux.base.BaseVMMapper

class ContactSelectionVMMapper : BaseVMMapper<ContactSelectionParams, ContactSelectionState, ContactSelectionVm>() {
    fun toSelectableContact(contact: Contact, selectedContacts: List<Contact>): SelectableContact {
        return SelectableContact(
            name = contact.name,
            mobileNumber = contact.mobile,
            isSelected = selectedContacts.contains(contact),
            isNewNumber = contact.isNewNumber
        )
    }

    fun filterContacts(list: List<Contact>, selectedContacts: List<Contact>, searchText: String?): List<SelectableContact> {
        // Plain substring match on name or number
        val filteredList = if (searchText != null) list.filter {
            // Matching is case-sensitive: query "ra" matches name "Tara" but not "Ravi", and an
            // empty query keeps every contact, since every string contains "".
            it.name.contains(searchText.toString()) || it.mobile.contains(searchText.toString())
        } else list
        return filteredList.map {
            toSelectableContact(it, selectedContacts)
        }
    }

    /**
     * Returns a one-item list whose contact uses the raw query as both name and mobile and is
     * flagged isNewNumber, for an entry typed by hand.
     */
    fun generateNewPorterContact(query: String): List<Contact> {
        return mutableListOf(
            Contact(
                name = query,
                mobile = query,
                isNewNumber = true
            )
        )
    }

    override fun map(params: ContactSelectionParams, state: ContactSelectionState): ContactSelectionVm {
        return ContactSelectionVm(

            selectButtonText = "Invite",
            cancelText = "Cancel",

            shouldShowAddButton = !state.searchQuery.isNullOrEmpty(),

            contactList = filterContacts(
                list = state.contactList,
                selectedContacts = state.selectedContacts,
                searchText = state.searchQuery
            )
        )
    }
}
