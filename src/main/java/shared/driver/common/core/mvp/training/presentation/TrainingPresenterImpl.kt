package shared.driver.common.core.mvp.training.presentation

import analytics5.ResourceProvider
import app.training3.TrainingRepository
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import training.TrainingProgress
import training.TrainingStep
import training.TrainingStep.AudioVisualStep

/**
 * The older training screen's presenter, on the app's training repository (the one the training RIBs
 * read): it shows the driver's steps in rank order and fetches his training again, showing an error if
 * that fails. A tap on a step does what the onboarding screen's training rows do: a video on the device
 * becomes the current step, one not yet downloaded is fetched again with a message; an audio-visual
 * step becomes the current step, and a dummy order's is asked for, after which the screen closes (the
 * order runs on the home). It stops when the view's lifecycle stops.
 */
class TrainingPresenterImpl(
    private val scope: CoroutineScope,
    private val trainingRepository: TrainingRepository,
    private val resourceProvider: ResourceProvider,
) : TrainingPresenter {

    private lateinit var view: TrainingView
    private var training: TrainingProgress? = null
    private var lifecycle: Disposable? = null

    override fun attachView(view: TrainingView) {
        this.view = view
        lifecycle = view.lifecycleEvents.filter { it == LifecycleEvent.STOP }.subscribe { scope.cancel() }
        view.showLoading()
        scope.launch {
            trainingRepository.getTrainingFlow().filterNotNull().collect {
                training = it
                view.hideLoading()
                view.showSteps(TrainingStepsResult(it.trainingSteps.sortedBy { step -> step.rank }.map(::step)))
            }
        }
        scope.launch {
            runCatching { trainingRepository.triggerRefresh() }.onFailure { view.showError(it) }
        }
    }

    override fun onStepClicked(step: TrainingStepsResult.TrainingStep) {
        val trainingStep = training?.trainingSteps?.find { it.id == step.id } ?: return
        scope.launch {
            when (trainingStep) {
                is TrainingStep.VideoStep -> if (trainingStep.isDownloaded) {
                    trainingRepository.setCurrentTrainingStep(trainingStep)
                } else {
                    trainingRepository.reFetchTrainingVideo(trainingStep)
                    view.showMessage(R.string.training_video_not_yet_downloaded)
                }
                is AudioVisualStep -> {
                    trainingRepository.setCurrentTrainingStep(trainingStep)
                    if (trainingStep.audioVisualType == AudioVisualStep.AudioVisualKind.DUMMY_ORDER) {
                        trainingRepository.createDummyOrder()
                            .onSuccess { view.goBack() }
                            .onFailure { view.showError(it) }
                    }
                }
            }
        }
    }

    private fun step(step: TrainingStep): TrainingStepsResult.TrainingStep {
        val titleColor = resourceProvider.getColor(if (step.completed) R.color.training_step_done else R.color.training_step_pending)
        val subtitleColor = resourceProvider.getColor(R.color.training_step_done)
        return when (step) {
            is TrainingStep.VideoStep -> {
                val seconds = step.duration.seconds.toInt()
                TrainingStepsResult.VideoStep(
                    id = step.id,
                    title = step.title,
                    titleColor = titleColor,
                    subtitle = step.subTitle,
                    subtitleColor = subtitleColor,
                    newIconVisibility = resourceProvider.getVisibility(!step.completed),
                    newPlayButtonVisibility = resourceProvider.getVisibility(!step.completed),
                    watchedIconVisibility = resourceProvider.getVisibility(step.completed),
                    watchedPlayButtonVisibility = resourceProvider.getVisibility(step.completed),
                    duration = "%d:%02d".format(seconds / 60, seconds % 60),
                    thumbnailUrl = step.thumbnailUrl.ifEmpty { null },
                )
            }
            is AudioVisualStep -> TrainingStepsResult.DummyOrderStep(
                id = step.id,
                title = step.title,
                titleColor = titleColor,
                subtitle = step.subTitle,
                subtitleColor = subtitleColor,
                buttonText = step.title,
            )
        }
    }
}
