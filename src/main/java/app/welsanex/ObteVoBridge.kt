package app.welsanex

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import obtevo.ObteVoView
import obtevo.ObteVoVM

/**
 * Turns the voice card's taps into the interactor's flows: the mic (Mute) records, a tap while
 * listening (Close) stops, the help row (Retry) opens support and the mic with the permission
 * denied (Help) asks for it again.
 */
class ObteVoBridge : ComposeUiEventsRenderer<ObteVoVM, UiEvent>(), ObteVoView {

    override fun onRecordClick(): Flow<Unit> = events.filterIsInstance<UiEvent.Mute>().map {}

    override fun onStopClick(): Flow<Unit> = events.filterIsInstance<UiEvent.Close>().map {}

    override fun onDismissClick(): Flow<Unit> = events.filterIsInstance<UiEvent.Dismiss>().map {}

    override fun onGoToSupportClick(): Flow<Unit> = events.filterIsInstance<UiEvent.Retry>().map {}

    override fun requestMicPermission(): Flow<Unit> = events.filterIsInstance<UiEvent.Help>().map {}
}
