package weekly.summary.state

import app.mvi.StringScreen

/**
 * Placeholder mapper: it reads neither params nor state and always gives an empty view model.
 */
internal class WeeklySummaryMapper :
  StringScreen<Any?, Any?, WeeklySummaryViewModel>() {

  override fun map(
    params: Any?,
    state: Any?
  ): WeeklySummaryViewModel {
    return WeeklySummaryViewModel()
  }
}
