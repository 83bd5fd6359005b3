/*
 * A view that renders ContactsVM and emits query changes, contact selections and back taps.
 */
package contacts2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ContactsStreams : Renderer<ContactsVM> {
    fun queryChangeStream(): Flow<String>
    fun selectedContactStream(): Flow<String>
    fun backTapStream(): Flow<Unit>
}
