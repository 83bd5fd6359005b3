/*
 * Keeps contact picker state in a StateStore that starts with no contacts, no query and no
 * selection. Each suspending method replaces one field by copying the current state inside
 * updateState.
 */
package app.contacts4

import app.mvi.StateStore
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import kotlinx.coroutines.CoroutineDispatcher

class ContactSelectionStore(stateDispatcher: CoroutineDispatcher) : StateStore<ContactSelectionState>(stateDispatcher) {

    override val initState: ContactSelectionState = ContactSelectionState(listOf(), null, listOf())

    suspend fun updateContacts(allContacts: List<PorterContact>) = updateState {
        it.copy(contactList = allContacts)
    }

    suspend fun selectContact(contact: PorterContact) = updateState {
        // Appends without checking, so selecting the same contact twice lists it twice.
        it.copy(selectedContacts = it.selectedContacts + contact)
    }

    suspend fun deSelectContact(contact: PorterContact) = updateState {
        // List minus drops only the first entry equal to the contact.
        it.copy(selectedContacts = it.selectedContacts - contact)
    }

    suspend fun updateSearchQuery(searchQueryLocal: String) = updateState {
        it.copy(searchQuery = searchQueryLocal)
    }

}
