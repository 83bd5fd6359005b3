/*
 * Contract for a view that renders JalraLorViewState and emits ClickEvent values from
 * onJalraLorClicked.
 */
package jalralor

import app.mvi.Renderer
import events.ClickEvent
import kotlinx.coroutines.flow.Flow

interface JalraLorComponent : Renderer<JalraLorViewState> {
    fun onJalraLorClicked(): Flow<ClickEvent>
}
