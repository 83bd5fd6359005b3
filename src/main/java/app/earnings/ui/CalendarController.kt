/*
 * Suspending contract to show and dismiss a calendar and stream selected dates.
 */
package app.earnings.ui

import kotlinx.coroutines.flow.Flow

interface CalendarController {
    suspend fun showCalender()
    suspend fun getSelectedDate(): Flow<String>
    suspend fun dismissCalender()
}
