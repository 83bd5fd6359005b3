/*
 * Turns the selected-contacts state into the view model for the selected-contacts view. Each
 * selected contact becomes a ContactVM, and all their names are joined into one summary string.
 * The list items and the summary both get names from contactName, so changing how a name is shown
 * changes both.
 */
package contacts.selection

import app.contacts3.SelectedContactState
import app.mvi.StringScreen
import contactselection.ContactVM
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import referral.contacts.SelectedContactParams

class SelectedContactMapper : StringScreen<SelectedContactParams, SelectedContactState, SelectedContactVM>() {

  override fun map(params: SelectedContactParams, state: SelectedContactState): SelectedContactVM {
    // The list keeps the order of state.selectedContacts, and concatenatedNames uses the same
    // order.
    val selectedContactItemList = state.selectedContacts.map { toSelectedContactItem(it) }
    val concatenatedNames = concatenateNames(state.selectedContacts)
    return SelectedContactVM(
      selectedContactList = selectedContactItemList,
      concatenatedNames = concatenatedNames
    )
  }

  private fun toSelectedContactItem(contact: PorterContact): ContactVM {
    // isSelected is always true because every contact passed here comes from the selected list;
    // isNewContact is copied from isNewNumber.
    return ContactVM(
      name = contactName(contact),
      mobile = contact.mobile,
      isSelected = true,
      isNewContact = contact.isNewNumber
    )
  }

  private fun contactName(contact: PorterContact): String {
    return contact.name
  }

  private fun concatenateNames(selectedContacts: List<PorterContact>): String {
    // For contacts named Asha and Ravi this gives "Asha, Ravi"; with no selected contacts nothing
    // is joined.
    return selectedContacts.asSequence().map { contact -> contactName(contact) }.joinToString(", ")
    // name1, name2, name3 etc.
  }
}
