/*
 * Turns the inherited events stream into one Unit flow for each ObteVoPopupActions action, keeping
 * only that action's event type.
 */
package garmelia

import app.base.ComposeUiEventsRenderer
import obtevo.popup2.ObteVoPopupActions
import obtevo.popup2.ObteVoPopupVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ObteVoPopupUIEventComposeBridge :
    ComposeUiEventsRenderer<ObteVoPopupVM, GarmeLiaEvent>(),
    ObteVoPopupActions {

    /**
     * The empty map block drops the matched event object, so each click emits Unit.
     */
    override fun goToHelpSupport(): Flow<Unit> = events
        .filterIsInstance<GarmeLiaEvent.HelpSupportClicked>()
        .map {}

    override fun retryObteVo(): Flow<Unit> = events
        .filterIsInstance<GarmeLiaEvent.RetryObteVoClicked>()
        .map {}
}
