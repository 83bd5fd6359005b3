/*
 * Splits the inherited events flow into one flow per popup action by filtering on event subclass.
 */
package app.telvetro

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import elvavex.TeldeRelPopupView
import elvavex.TeldeRelPopupVM

/**
 * Serves as both the Compose event renderer and the popup view, so clicks reach listeners of the
 * view's flows.
 */
class TeldeRelBridge: ComposeUiEventsRenderer<TeldeRelPopupVM, TeldeRelUiEvent>(), TeldeRelPopupView {

    override fun onBackBtnClick(): Flow<Unit> = events.filterIsInstance<TeldeRelUiEvent.BackClick>().map { }

    /**
     * Emits the reasonId from each checkbox event.
     */
    override fun onCheckBoxClick(): Flow<String> = events.filterIsInstance<TeldeRelUiEvent.CheckBoxClick>().map { it.reasonId }

    /**
     * Primary button flow is fed by CloseClick events.
     */
    override fun onPrimaryBtnClick(): Flow<Unit> = events.filterIsInstance<TeldeRelUiEvent.CloseClick>().map { }

    /**
     * Secondary button flow is fed by SubmitClick events.
     */
    override fun onSecondaryBtnClick(): Flow<Unit> = events.filterIsInstance<TeldeRelUiEvent.SubmitClick>().map { }
}
