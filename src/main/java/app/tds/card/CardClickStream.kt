package app.tds.card

import kotlinx.coroutines.flow.Flow

/**
 * Taps on the TDS declaration card.
 */
interface CardClickStream {
    fun cardClicks(): Flow<Unit>
}
