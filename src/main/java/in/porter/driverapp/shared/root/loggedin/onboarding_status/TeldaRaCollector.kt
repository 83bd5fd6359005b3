/*
 * Adapts a collector of training steps so it can receive onboarding statuses, passing on each
 * status's teldaRa step, which may be null.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import entities.onboarding.OnboardingStatus
import kotlinx.coroutines.flow.FlowCollector
import training.TrainingStep

class TeldaRaCollector(private val collector: FlowCollector<TrainingStep?>) :
        FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // An emitted value that is not an OnboardingStatus fails this cast with
        // ClassCastException.
        val status = value as OnboardingStatus
        val teldaRa2 = status.getTrainingOnboardingStep().training.teldaRa
        collector.emit(teldaRa2)
    }
}
