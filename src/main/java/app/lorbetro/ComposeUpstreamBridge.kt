package app.lorbetro

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import lansadex.LorbeTroEvents
import lansadex.LorbeTroVM

/**
 * Turns the weekly payout card's taps into the interactor's card clicks.
 */
class ComposeUpstreamBridge : ComposeUiEventsRenderer<LorbeTroVM, LorbeTroUiEvent>(), LorbeTroEvents {

    override fun cardClicks(): Flow<Unit> = events.filterIsInstance<LorbeTroUiEvent.CardTapEvent>().map {}
}
