/*
 * Turns selected-contact state into its view model. Each selected contact becomes a
 * SelectableContact, and the contacts' names are joined into one comma-separated string in list
 * order.
 */
package `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view

import contact.Contact
import contactselectionview.SelectableContact
import `in`.porter.kmputils.flux.base.BaseVMMapper
import referral.contacts.SelectedContactParams
import app.contacts3.SelectedContactState
import selectedcontactview.SelectedContactVm

class SelectedContactVMMapper : BaseVMMapper<SelectedContactParams, SelectedContactState, SelectedContactVm>() {

    /**
     * Example: contacts named "A" and "B" give "A, B"; a single contact gives just its name, and
     * an empty list gives "".
     */
    fun joinNames(selectedContacts: List<Contact>): String {
        return selectedContacts.asSequence()
            .map { it.name }
            .joinToString(separator = ", ")
    }

    /**
     * isSelected is fixed to true because map only passes in contacts from state.selectedContacts.
     */
    fun toContactItem(contact: Contact): SelectableContact {
        return SelectableContact(
            name = contact.name,
            mobileNumber = contact.mobile,
            isSelected = true,
            isNewNumber = contact.isNewNumber
        )
    }

    override fun map(params: SelectedContactParams, state: SelectedContactState): SelectedContactVm {
        return SelectedContactVm(
            contacts = state.selectedContacts.map { toContactItem(it) },
            names = joinNames(state.selectedContacts)
        )
    }

}
