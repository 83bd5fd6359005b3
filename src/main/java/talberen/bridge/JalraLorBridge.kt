/*
 * Exposes card clicks to JalraLorComponent by filtering the inherited events flow down to
 * CardClicked events and mapping each to Unit. Collectors therefore see one Unit for every
 * CardClicked event emitted.
 */
package talberen.bridge

import app.base.ComposeUiEventsRenderer
import jalralor.JalraLorComponent
import jalralor.JalraLorViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class JalraLorBridge : ComposeUiEventsRenderer<JalraLorViewState, TalbeRenEvent>(), JalraLorComponent {

    override fun onJalraLorClicked(): Flow<Unit> {
        return events
            .filterIsInstance<TalbeRenEvent.CardClicked>()
            .map { }
    }
}
