/*
 * Holds the selected-contact list as store state on the given dispatcher, starting with an empty
 * list.
 */
package app.contacts3

import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class SelectedContactsStore(stateDispatcher: CoroutineDispatcher) :
    StateStore<SelectedContactState>(stateDispatcher) {

    override val initState: SelectedContactState = SelectedContactState(emptyList())

    /**
     * Replaces the whole list instead of merging into it, so an empty argument clears the
     * selection; the updated state is returned.
     */
    suspend fun updateSelectedContacts(selectedContacts: List<PorterContact>): SelectedContactState =
        updateState {
            it.copy(selectedContacts = selectedContacts)
        }
}
