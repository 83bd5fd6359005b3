/*
 * Declares the input streams the owner details screen emits and renders OwnerDetailsVM through
 * Renderer.
 */
package app.ownerdetails

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface OwnerDetailsEvents : Renderer<OwnerDetailsVM> {
    fun ownerNameChanges(): Flow<String>
    fun uploadDocumentClicks(): Flow<String>
    fun submitButtonClicks(): Flow<Unit>
    fun customerSupportClicks(): Flow<Unit>
}
