/*
 * Holds the month-selection screen state in a StateStore. It starts on the month and year from
 * params, offers only the current month, has no response and is LOADING. updateAPIState changes
 * only the selected month and status, keeping any earlier response and month list. updateResponse
 * stores the response, marks SUCCESS and rebuilds the month list to the length given by
 * eligibleMonthsForReport. Both go through updateState, so each change is a copy of the current
 * state.
 */
package app.garvolor

import app.mvi.StateStore
import app.util6.dateFormatMY
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.MonthSpan
import com.soywiz.klock.format
import kotlinx.coroutines.CoroutineDispatcher
import brivalin.BrivaLinParams
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse

class BrivaLinViewModel(
    stateDispatcher: CoroutineDispatcher,
    params: BrivaLinParams
) : StateStore<BrivaLinState>(stateDispatcher) {

    override val initState: BrivaLinState = BrivaLinState(
        params.month + " " + params.year,
        getDefaultMonths(),
        null,
        ApiState.LOADING
    )

    // Labels for the current month and the preceding ones, newest first.
    private fun getMonthLabels(months: Int): List<String> {
        // now is read once, so every label is computed from the same instant. With months = 3 the
        // offsets are 0, 1 and 2: this month, last month and the one before. A count of 0 or less
        // gives an empty list.
        val now = DateTimeTz.nowLocal()
        return (0 until months).map {
            val month = now.minus(MonthSpan(it))
            dateFormatMY.format(month.local)
        }
    }

    private fun getDefaultMonths() = getMonthLabels(1)

    private fun BrivaLinState.withApiState(
        selectedMonth: String,
        state: ApiState
    ) = copy(selectedMonth = selectedMonth, apiState = state)

    private fun BrivaLinState.withResponse(
        response: GarvoLorResponse,
        selectedMonth: String
    ) = copy(
        selectedMonth = selectedMonth,
        months = getMonthLabels(response.eligibleMonthsForReport),
        earningResponse = response,
        apiState = ApiState.SUCCESS
    )

    /**
     * The parameter order is (state, month) here but (month, state) in withApiState.
     */
    suspend fun updateAPIState(state: ApiState, month : String) = updateState { it.withApiState(month ,state) }

    suspend fun updateResponse(selectedMonth : String ,earningResponse: GarvoLorResponse) =
        updateState { it.withResponse(earningResponse, selectedMonth) }
}
