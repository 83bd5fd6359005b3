/*
 * Keeps OwnerDetailsState, starting from the params' onboarding documents with no name and no
 * error. Every change goes through updateState, either swapping documents matched by id or setting
 * the name or its error.
 */
package app.owner.details

import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLio.DocumentStatus
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import ownerdetails.wiring.OwnerDetailsParams

class OwnerDetailsStore(private val params: OwnerDetailsParams, stateDispatcher: CoroutineDispatcher) : StateStore<OwnerDetailsState>(stateDispatcher) {
    /**
     * Built once at construction, so initState returns the same object on every read.
     */
    private val initialState = OwnerDetailsState(
        documents = params.onboardingDocuments,
        name = null,
        nameError = null,
    )

    override val initState: OwnerDetailsState
        get() = initialState

    suspend fun updateDocument(updatedDocument: EvmeLio) =
        updateState { replaceDocumentInState(state = it, updatedDocument = updatedDocument) }

    /**
     * The stored copy takes every field other than status from the passed document, not from the
     * one already in state.
     */
    suspend fun updateDocument(document: EvmeLio, status: DocumentStatus) =
        updateState { replaceDocumentInState(state = it, updatedDocument = document.copy(status = status)) }

    /**
     * Replaces each document with a matching id and keeps list order; an id not in the list leaves
     * the documents unchanged.
     */
    private fun replaceDocumentInState(state: OwnerDetailsState, updatedDocument: EvmeLio) =
        state.copy(documents = state.documents.map { if (it.id == updatedDocument.id) updatedDocument else it })

    // Setting a new name also clears any previous name error.
    suspend fun updateOwnerName(name: String) = updateState { it.copy(name = name, nameError = null) }
    /**
     * Leaves the current name as it is.
     */
    suspend fun updateOwnerNameError(error: String) = updateState { it.copy(nameError = error) }
}
