/*
 * Maps a stream of onboarding statuses to their teldaRa training steps by wrapping each downstream
 * collector in a TeldaRaCollector at collect time.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import entities.onboarding.OnboardingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import training.TrainingStep

class TeldaRaFlow(private val upstream: Flow<OnboardingStatus>) :
        Flow<TrainingStep?> {
    override suspend fun collect(collector: FlowCollector<TrainingStep?>) =
        upstream.collect(TeldaRaCollector(collector))
}
