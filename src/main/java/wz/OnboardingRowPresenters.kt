package wz

import app.training3.TrainingRepository
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseView
import driver.onboarding.OnboardingStatusRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import onboardingpresentation.OnboardingPresenter
import training.TrainingStep

/**
 * The part every step row's presenter shares: it keeps its row, and a tap on the row's header
 * fetches where the onboarding stands again (the screen's presenter renders the rows anew).
 */
abstract class OnboardingRowPresenterImpl<V : BaseView>(
    private val onboardingPresenter: OnboardingPresenter
) : BasePresenter<V> {

    protected lateinit var view: V

    override fun start(view: V) {
        this.view = view
    }

    override fun onRowHeaderClick() {
        onboardingPresenter.reload()
    }
}

/**
 * The active training step (the lowest-ranked one not done), as the onboarding status holds it.
 */
private suspend fun OnboardingStatusRepository.activeTrainingStep(): TrainingStep? =
    onboardingStatusStream.first().getTrainingOnboardingStep().training.teldaRa

/**
 * The training video row: as the onboarding status RIB does, a tap on the video makes it the
 * current training step when it is on the device, else fetches it again and says it is not yet
 * downloaded.
 */
class TrainingVideoPresenterImpl(
    private val scope: CoroutineScope,
    onboardingPresenter: OnboardingPresenter,
    private val onboardingRepository: OnboardingStatusRepository,
    private val trainingRepository: TrainingRepository,
) : OnboardingRowPresenterImpl<TrainingVideoView>(onboardingPresenter), TrainingVideoPresenter {

    override fun onTrainingVideoContentClicked() {
        scope.launch {
            val videoStep = onboardingRepository.activeTrainingStep() as? TrainingStep.VideoStep ?: return@launch
            if (videoStep.isDownloaded) {
                trainingRepository.setCurrentTrainingStep(videoStep)
            } else {
                trainingRepository.reFetchTrainingVideo(videoStep)
                view.showMessage(R.string.onboarding_video_not_yet_downloaded)
            }
        }
    }
}

/**
 * The dummy order row: the button makes the active training step current and asks for the dummy
 * order (the training repository's call); a failure shows its message.
 */
class TrainingDummyOrderPresenterImpl(
    private val scope: CoroutineScope,
    onboardingPresenter: OnboardingPresenter,
    private val onboardingRepository: OnboardingStatusRepository,
    private val trainingRepository: TrainingRepository,
) : OnboardingRowPresenterImpl<TrainingDummyOrderView>(onboardingPresenter), TrainingDummyOrderPresenter {

    override fun onDummyOrderButtonClicked() {
        scope.launch {
            trainingRepository.setCurrentTrainingStep(onboardingRepository.activeTrainingStep())
            trainingRepository.createDummyOrder().onFailure { view.showErrorView(it) }
        }
    }
}

class TrainingDefaultRowPresenterImpl(
    onboardingPresenter: OnboardingPresenter
) : OnboardingRowPresenterImpl<TrainingDefaultRowView>(onboardingPresenter), TrainingDefaultRowPresenter

class DocumentVerificationPresenterImpl(
    onboardingPresenter: OnboardingPresenter
) : OnboardingRowPresenterImpl<DocumentVerificationView>(onboardingPresenter), DocumentVerificationPresenter

/**
 * The acquisition row: going online finishes the onboarding (the repository's completion call, as
 * the onboarding status RIB's go-online does), then the screen fetches its status again; a failure
 * shows its message.
 */
class AcquisitionPresenterImpl(
    private val scope: CoroutineScope,
    private val onboardingPresenter: OnboardingPresenter,
    private val onboardingRepository: OnboardingStatusRepository,
) : OnboardingRowPresenterImpl<AcquisitionView>(onboardingPresenter), AcquisitionPresenter {

    override fun onGoOnlineButtonClicked() {
        scope.launch {
            runCatching { onboardingRepository.markZalvaTixComplete() }
                .onSuccess { onboardingPresenter.reload() }
                .onFailure { view.showErrorView(it) }
        }
    }
}
