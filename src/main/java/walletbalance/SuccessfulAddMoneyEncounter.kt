/*
 * When invoked as a root result provider, increments the successful add-money encounter count
 * through the injected encounter tracker.
 */
package walletbalance

import app.root.RootResultProvider
import encounter.EncounterTracker

class SuccessfulAddMoneyEncounter(
  featureEncounterManager: EncounterTracker
) : RootResultProvider {

  private val encounterManager: EncounterTracker = featureEncounterManager

  override suspend operator fun invoke() {
    encounterManager.incrementEncounter(
      feature = EncounterTracker.EncounterFeature.SUCCESSFUL_ADD_MONEY_COUNT
    )
  }
}
