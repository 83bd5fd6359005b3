/*
 * Declares the view that renders SelectedContactVM and emits invite, dismiss and
 * contact-deselection events as flows.
 */
package contacts.selection

import app.mvi.Renderer
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import kotlinx.coroutines.flow.Flow

interface SelectedContactsView : Renderer<SelectedContactVM> {

  fun inviteClicks(): Flow<Unit>
  fun dismissClicks(): Flow<Unit>
  fun contactDeselections(): Flow<PorterContact>
}
