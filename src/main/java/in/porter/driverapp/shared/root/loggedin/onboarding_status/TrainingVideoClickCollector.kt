package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import kotlinx.coroutines.flow.FlowCollector
import training.TrainingStep

internal class TrainingVideoClickCollector(
	private val interactor: OnboardingStatusInteractor
) : FlowCollector<Unit> {

	override suspend fun emit(value: Unit) {
		// Null when the active step is not a video step; then only the click is recorded, with id
		// "null".
		val teldaRa = interactor.getTeldaRa() as? TrainingStep.VideoStep
		interactor.analytics.recordVideoClick(
			stepId = teldaRa?.id.toString()
		)
		// Open the video when it is available, otherwise start its download and inform the user
		teldaRa?.takeIf {
			interactor.isVideoAvailable(it)
		}?.also {
			interactor.onFilePresent(it)
		} ?: teldaRa?.also {
			interactor.initiateVideoDownload(it)
			interactor.uiUtility.showToast(interactor.strings.videoNotYetDownloaded)
		}
	}

}
