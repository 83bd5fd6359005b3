/*
 * Answers the BooleanTeldeNia check with the flag manager's canShowPodUi result, read on each
 * call.
 */
package app.factory3

import app.delivery.callbacks.BooleanTeldeNia
import root.config.FeatureFlags2

class ListenerImpl(
  private val featureFlagManager: FeatureFlags2
) : BooleanTeldeNia {
  override suspend fun invoke(): Boolean {
    return featureFlagManager.canShowPodUi()
  }
}
