package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import kotlinx.coroutines.flow.FlowCollector
import training.TrainingStep

/**
 * Adapts a video step collector to an untyped flow; null values are dropped as well.
 */
class VideoDownloadStatusFilterCollector(
	private val collector: FlowCollector<TrainingStep.VideoStep>
) : FlowCollector<Any?> {
	// Passes on only the values that are video steps
	override suspend fun emit(value: Any?) {
		if (value is TrainingStep.VideoStep) collector.emit(value)
	}
}
