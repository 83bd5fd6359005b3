/*
 * Routes a clicked onboarding step item by its type. Each click reads the onboarding status once.
 * An acquisition item starts going online, and any of the three training types opens the training
 * list, but only while the matching step is ONGOING. Every handled type also records an analytics
 * event, and any other type is ignored.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import entities.onboarding.OnboardingStep.OnboardingStepStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import onboarding.OnboardingStepItem
import onboarding.OnboardingStepItem.StepType.ACQUISITION
import onboarding.OnboardingStepItem.StepType.TRAINING_DEFAULT
import onboarding.OnboardingStepItem.StepType.TRAINING_DUMMY_ORDER
import onboarding.OnboardingStepItem.StepType.TRAINING_VIDEO

internal class ItemClickCollector(
	private val interactor: OnboardingStatusInteractor
) : FlowCollector<OnboardingStepItem.StepType> {

	override suspend fun emit(value: OnboardingStepItem.StepType) {
		// first() takes a single status value and stops collecting, so every branch below tests
		// the same snapshot.
		val onboardingStatus = interactor.onboardingStatusFlow.first()
		when (value) {
			ACQUISITION -> {
				if (onboardingStatus.getAcquisitionOnboardingStep().status == OnboardingStepStatus.ONGOING) interactor.onGoOnlineClicked()
				interactor.analytics.recordAcquisitionItemClick()
			}
			TRAINING_VIDEO -> {
				interactor.analytics.recordTrainingVideoItemClick()
				if (onboardingStatus.getTrainingOnboardingStep().status == OnboardingStepStatus.ONGOING) {
					interactor.attachTrainingList()
				}
			}
			TRAINING_DUMMY_ORDER -> {
				if (onboardingStatus.getTrainingOnboardingStep().status == OnboardingStepStatus.ONGOING) {
					interactor.attachTrainingList()
				}
				interactor.analytics.recordDummyOrderItemClick()
			}
			// Records the same analytics event as TRAINING_DUMMY_ORDER.
			TRAINING_DEFAULT -> {
				interactor.analytics.recordDummyOrderItemClick()
				if (onboardingStatus.getTrainingOnboardingStep().status == OnboardingStepStatus.ONGOING) {
					interactor.attachTrainingList()
				}
			}
			else -> {}
		}
	}

}
