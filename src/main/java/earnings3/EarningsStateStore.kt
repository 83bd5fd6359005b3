/*
 * Holds the earnings card state, which starts at zero earnings with the card hidden, and changes
 * one field per update through updateState.
 */
package earnings3

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EarningsStateStore(stateDispatcher: CoroutineDispatcher) : StateStore<EarningsCardState>(stateDispatcher) {
    companion object {
        /**
         * Each helper copies the given state with a single field replaced, so the other two fields
         * keep their current values.
         */
        private fun withEarnings(
            earnings: Float,
            state: EarningsCardState
        ) = state.copy(
            earnings = earnings
        )

        private fun withEarningsWithCredit(
            earningsWithCredit: Float,
            state: EarningsCardState
        ) = state.copy(
            earningsWithCredit = earningsWithCredit
        )

        private fun withShowGarvoLorCard(
            showGarvoLorCard:
            Boolean,
            state: EarningsCardState
        ) = state.copy(
            showGarvoLorCard = showGarvoLorCard
        )
    }

    private val defaultState: EarningsCardState = EarningsCardState(
        earnings = 0f,
        earningsWithCredit = 0f,
        showGarvoLorCard = false
    )

    override val initState: EarningsCardState
        get() = defaultState

    /**
     * The lambda gets the current state as it and returns a copy with only the new earnings set.
     */
    suspend fun updateEarnings(
        earnings: Float
    ) = updateState { withEarnings(earnings, it) }

    suspend fun updateEarningsWithCredit(
        earningsWithCredit: Float
    ) = updateState { withEarningsWithCredit(earningsWithCredit, it) }

    suspend fun updateShowGarvoLorCard(
        showGarvoLorCard: Boolean

    ) = updateState { withShowGarvoLorCard(showGarvoLorCard, it) }
}
