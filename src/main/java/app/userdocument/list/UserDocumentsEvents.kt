/*
 * View contract extending Renderer for DocumentsViewState, exposing back, document-click and retry
 * input as flows.
 */
package app.userdocument.list

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface UserDocumentsEvents : Renderer<DocumentsViewState> {

    fun handleBackClick(): Flow<Unit>

    fun handleDocumentClick(): Flow<String>

    fun handleRetry(): Flow<Unit>
}
