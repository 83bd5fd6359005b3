package weekly.summary.state

import app.mvi.StringScreen
import weekly.summary.params.WeeklySummaryStrings_old
import weekly.summary.store.WeeklySummaryState_old

internal class WeeklySummaryMapper :
  StringScreen<WeeklySummaryStrings_old, WeeklySummaryState_old, WeeklySummaryViewModel>() {

  override fun map(
    params: WeeklySummaryStrings_old,
    state: WeeklySummaryState_old
  ): WeeklySummaryViewModel {
    return WeeklySummaryViewModel()
  }
}
