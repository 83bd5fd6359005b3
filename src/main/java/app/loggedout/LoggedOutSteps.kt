package app.loggedout

import Dt.b_2
import app.factories.root.LoggedStateStreams
import workflow.BaseActionableStep

internal class LoggedOutSteps : BaseActionableStep() {
  /**
   * The steps come straight from awaitsLoggedOut() on the root streams.
   */
  override fun getSteps(rootActionableItem: LoggedStateStreams): b_2<b_2.f_2, out AnalyticsEventType> {
    return rootActionableItem.awaitsLoggedOut()
  }

  companion object
}
