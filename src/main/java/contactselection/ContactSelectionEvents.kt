/*
 * Declares the user-input streams a contact-selection view exposes, on top of rendering
 * ContactSelectionVM through its Renderer contract.
 */
package contactselection

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

interface ContactSelectionEvents : Renderer<ContactSelectionVM> {
    fun dismissClick(): Flow<Unit>
    fun searchQueryChanges(): Flow<String>
    fun clearSearchQueryClick(): Flow<Unit>
    fun toggleContactSelection(): Flow<Pair<PorterContact, Boolean>>
}
