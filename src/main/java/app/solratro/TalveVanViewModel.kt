package app.solratro

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/** The trip-settings card's view: renders its state and gives the ids of the settings clicked. */
interface TalveVanViewModel : Renderer<TalveVanState> {
    fun settingClicks(): Flow<String>
}
