/*
 * Keeps ContactsState in a StateStore that starts with an empty query and an empty contact list.
 * Each update method hands updateState a lambda that copies the given state and replaces one
 * field, so the other field keeps its value.
 */
package contacts

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class ContactsStateHolder(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<ContactsState>(stateDispatcher) {

    private val initialState = ContactsState(
        queryInput = "",
        contact = emptyList()
    )

    override val initState get() = initialState

    suspend fun updateContacts(contacts: List<ContactsState.Contact>) = updateState {
        it.copy(
            contact = contacts
        )
    }

    suspend fun updateQueryInput(queryInput: String) = updateState {
        it.copy(
            queryInput = queryInput
        )
    }
}
