/*
 * Renders the language card view state and exposes a Flow of change-language events.
 */
package app.applanguage

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface GarvaBexView2 : Renderer<GarvaBexHomeScreenVM> {
    fun changeLanguageClicks(): Flow<Unit>
}
