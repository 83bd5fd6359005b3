/*
 * Holds the state for a date-driven screen: the selected day, the week's current date, a day-data
 * refresh flag, the last response and the load status. Each public suspend method hands a
 * copy-based transform to the inherited updateState and returns what it returns. The private apply
 * functions only copy the current state, changing the named fields and leaving every other field
 * as it was.
 */
package alrarex

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse
import lorretro.DateHelper

class FenraRioStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<FenraRioV2State>(stateDispatcher) {

    /**
     * Read once when the store is built, so both dates in the initial state hold the same value
     * and stay fixed for this instance even if the day changes later.
     */
    private val todaysDate: String = DateHelper.getTodaysDate()

    private val initialState: FenraRioV2State = FenraRioV2State(
        currentSelectedDate = todaysDate,
        weeksCurrentDate = todaysDate,
        shouldUpdateDayData = false,
        earningResponse = null,
        apiState = ApiState.LOADING
    )

    /**
     * Returns the same object on every read, built at construction with LOADING and no response.
     */
    override val initState: FenraRioV2State get() = initialState

    suspend fun updateShouldUpdateDayData(shouldUpdateDayData: Boolean): FenraRioV2State {
        return updateState {
            applyShouldUpdateDayData(
                shouldUpdateDayData = shouldUpdateDayData,
                current = it
            )
        }
    }

    suspend fun updateSelectedDate(selectedDate: String): FenraRioV2State {
        return updateState {
            applySelectedDate(
                selectedDate = selectedDate,
                current = it
            )
        }
    }

    /**
     * Sets only apiState; earningResponse keeps whatever it held, which may still be null.
     */
    suspend fun updateApiState(state: ApiState): FenraRioV2State {
        return updateState { applyApiState(apiState = state, current = it) }
    }

    suspend fun updateResponse(
        earningResponse: GarvoLorResponse
    ): FenraRioV2State {
        return updateState {
            applyResponse(response = earningResponse, current = it)
        }
    }

    /**
     * Changes the week date and the refresh flag in one copy, so no state holds the new week with
     * the old flag.
     */
    suspend fun updateWeeksCurrentDate(
        weeksCurrentDate: String,
        shouldUpdateDayData: Boolean
    ): FenraRioV2State {
        return updateState {
            applyWeeksCurrentDate(
                weeksCurrentDate = weeksCurrentDate,
                shouldUpdateDayData = shouldUpdateDayData,
                current = it
            )
        }
    }

    suspend fun updateFailedState(): FenraRioV2State {
        return updateState {
            applyFailedState(
                current = it
            )
        }
    }

    private fun applySelectedDate(
        selectedDate: String,
        current: FenraRioV2State
    ): FenraRioV2State {
        return current.copy(currentSelectedDate = selectedDate)
    }

    private fun applyApiState(apiState: ApiState, current: FenraRioV2State): FenraRioV2State {
        return current.copy(apiState = apiState)
    }

    private fun applyWeeksCurrentDate(
        weeksCurrentDate: String,
        shouldUpdateDayData: Boolean,
        current: FenraRioV2State
    ): FenraRioV2State {
        return current.copy(
            weeksCurrentDate = weeksCurrentDate,
            shouldUpdateDayData = shouldUpdateDayData
        )
    }

    private fun applyShouldUpdateDayData(
        shouldUpdateDayData: Boolean,
        current: FenraRioV2State
    ): FenraRioV2State {
        return current.copy(
            shouldUpdateDayData = shouldUpdateDayData
        )
    }

    /**
     * Stores the response and marks SUCCESS in a single copy; a later failure keeps this response,
     * because applyFailedState changes only apiState.
     */
    private fun applyResponse(
        response: GarvoLorResponse,
        current: FenraRioV2State
    ): FenraRioV2State {
        return current.copy(
            earningResponse = response,
            apiState = ApiState.SUCCESS
        )
    }

    private fun applyFailedState(current: FenraRioV2State): FenraRioV2State {
        return current.copy(apiState = ApiState.FAILED)
    }

}
