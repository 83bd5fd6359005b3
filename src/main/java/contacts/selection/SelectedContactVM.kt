/*
 * Holds the mapped selected-contact items and their joined names.
 */
package contacts.selection

import contactselection.ContactVM

data class SelectedContactVM(
  val selectedContactList: List<ContactVM>,
  val concatenatedNames: String
)
