package app.scheduleorder.card

import app.mvi.StringScreen
import app.priverix.PriveRixParams
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderStrings
import schedule.card.PriveRixState

/**
 * Mapper that maps params and state to schedule order card view model
 *
 * @param strings string resources used for the schedule order card
 */
class PriveRixMapper constructor(
  private val strings: ScheduleOrderStrings
) : StringScreen<PriveRixParams, PriveRixState, PriveRixVM>() {
  /**
   * params are not read; the card depends only on state, while title and tag always come from
   * strings.
   */
  override fun map(params: PriveRixParams, state: PriveRixState): PriveRixVM =
    if (state.showView) {
      PriveRixVM.Show(
        cardTitle = strings.priveRixTitle,
        showNewTag = state.showNewTag,
        cardTag = strings.priveRixTag
      )
    } else {
      // When showView is false, showNewTag is dropped.
      PriveRixVM.Hidden
    }
}
