package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import kotlinx.coroutines.flow.FlowCollector

internal class DummyOrderClickCollector(
	private val interactor: OnboardingStatusInteractor
) : FlowCollector<Unit> {

	override suspend fun emit(value: Unit) {
		// Fetch active training step and set as current training step
		interactor.setCurrentTrainingStep(interactor.getTeldaRa())
		// Starts only after the current training step is set, and the click is recorded last.
		interactor.listener.onStartDummyOrder()
		interactor.analytics.recordDummyOrderClicked()
	}

}
