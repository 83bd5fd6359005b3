package app.weekdays

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * The day strip of the weekly earnings screen; it emits the uuid of the day tapped.
 */
interface WeekdaysContract : Renderer<WeekdaysVM> {
    fun weekdaySelection(): Flow<String>
}
