/*
 * Callbacks handed to GaltaVanInteractor; only the collected-fee handler suspends.
 */
package melverex

import entities.onboarding.RegistrationFeeState

interface GaltaVanListener {
  suspend fun handleCollectRegistrationFeeState(
    state: RegistrationFeeState.CollectedRegistrationFee
  )

  fun onMelveRexRemoved()
}
