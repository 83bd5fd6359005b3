/*
 * Keeps EvveTroState in a StateStore on the given dispatcher, starting in LOADING with no
 * responses and the see-details tab hidden. Each public suspend method passes a transform to the
 * inherited updateState and returns the resulting state. One method changes only the tab flag. The
 * other replaces the API status and both responses together.
 */
package syvilor

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data.model.MonthlyReportSummaryResponse

class EvveTroViewModel(stateDispatcher: CoroutineDispatcher) :
  StateStore<EvveTroState>(stateDispatcher) {

  override val initState: EvveTroState = EvveTroState(
    apiState = ApiState.LOADING,
    todaysApiResponse = null,
    monthlyReportSummaryResponse = null,
    showSeeDetailsTab = false
  )

  /**
   * Changes only the flag, leaving the API status and both responses as they were.
   */
  private fun EvveTroState.withShowSeeDetails(showSeeDetailsTab: Boolean)
    : EvveTroState {
    return copy(showSeeDetailsTab = showSeeDetailsTab)
  }

  /**
   * All three fields are overwritten at once, so passing null clears a stored response. For
   * example, FAILED, null, null after a success drops the earlier data, while showSeeDetailsTab is
   * kept.
   */
  private fun EvveTroState.withState(
    apiState: ApiState,
    todaysApiResponse: GarvoLorResponse?,
    monthlyReportSummaryResponse: MonthlyReportSummaryResponse?,
  )
    : EvveTroState {
    return copy(
      apiState = apiState,
      todaysApiResponse = todaysApiResponse,
      monthlyReportSummaryResponse = monthlyReportSummaryResponse
    )
  }

  suspend fun updateShowSeeDetails(showSeeDetailsTab: Boolean
  ): EvveTroState {
    return updateState { state -> state.withShowSeeDetails(showSeeDetailsTab) }
  }

  suspend fun updateState(
    apiState: ApiState,
    todaysApiResponse: GarvoLorResponse?,
    monthlyReportSummaryResponse: MonthlyReportSummaryResponse?
  ): EvveTroState {
    // The single lambda argument resolves to the inherited updateState, not to this three-argument
    // overload, so this is not a recursive call.
    return updateState { state ->  state.withState(
      apiState, todaysApiResponse, monthlyReportSummaryResponse
    )}
  }

}
