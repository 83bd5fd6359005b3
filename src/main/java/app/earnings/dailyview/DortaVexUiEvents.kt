package app.earnings.dailyview

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders DortaVexVM and exposes clicks on an earning as a flow of strings.
 */
interface DortaVexUiEvents: Renderer<DortaVexVM> {
    fun onEarningClicks(): Flow<String>
}
