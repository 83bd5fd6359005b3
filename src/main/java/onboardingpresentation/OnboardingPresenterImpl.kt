package onboardingpresentation

import analytics3.AppConfigProvider
import analytics5.ResourceProvider
import android.view.View
import app.data.Html2
import app.di.factories2.RefreshOnboardingStatusImpl
import app.factory.CurrentLanguageProvider
import app.localization.Language
import app.onboarding.training.GetRegistrationAmountImpl
import app.registration6.RegistrationFeeService
import chat.screen.QuariTraRepository
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import driver.onboarding.OnboardingStatusRepository
import entities.onboarding.OnboardingStep
import entities.onboarding.OnboardingStep.OnboardingStepStatus
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import onboarding.OnboardingStepItem.StepType
import onboarding.OnboardingStepViewModel
import phoneCall.CallCustomerCare
import training.TrainingStep
import kotlin.math.roundToInt

/**
 * The older onboarding screen's presenter. It renders the app's onboarding status (the steps in
 * rank order, the training step by its active training step as the onboarding status RIB maps it)
 * with the registration fee; a reload refreshes the status for the driver's training language
 * (English while he has chosen none) and fetches the fee, and a failure of either shows its error. It stops
 * when the view's lifecycle stops.
 */
class OnboardingPresenterImpl(
    private val scope: CoroutineScope,
    private val onboardingRepository: OnboardingStatusRepository,
    registrationFeeService: RegistrationFeeService,
    quariTraRepository: QuariTraRepository,
    private val appConfigRepo: AppConfigProvider,
    private val resourceProvider: ResourceProvider,
    private val callCustomerCare: CallCustomerCare,
) : OnboardingPresenter {

    private lateinit var view: OnboardingView
    private val refreshOnboardingStatus = RefreshOnboardingStatusImpl(onboardingRepository)
    private val getRegistrationAmount = GetRegistrationAmountImpl(registrationFeeService)
    private val currentLanguage = CurrentLanguageProvider(quariTraRepository)
    private val registrationFee = MutableStateFlow<Double?>(null)
    private var lifecycle: Disposable? = null

    override fun start(view: OnboardingView) {
        this.view = view
        lifecycle = view.lifecycleEvents.filter { it == LifecycleEvent.STOP }.subscribe { scope.cancel() }
        scope.launch {
            combine(onboardingRepository.onboardingStatusStream, registrationFee) { status, fee ->
                Triple(driverViewModel(), OnboardingViewModel(status.onboardingStepList.sortedBy { it.rank }.mapIndexed(::step)), feeViewModel(fee))
            }.collect { (driverVM, onboardingVM, feeVM) -> view.render(driverVM, onboardingVM, feeVM) }
        }
    }

    override fun reload() {
        // As in the onboarding status RIB, the fee is fetched whether or not the status refresh succeeds.
        scope.launch {
            refreshOnboardingStatus(currentLanguage() ?: Language.ENGLISH).onFailure { view.showErrorView(it) }
        }
        scope.launch {
            runCatching { getRegistrationAmount() }
                .onSuccess { registrationFee.value = it }
                .onFailure { view.showErrorView(it) }
        }
    }

    override fun onHelpButtonClicked() {
        callCustomerCare.invokeV2().subscribe()
    }

    /** Nothing on this screen holds the driver back from leaving it. */
    override fun canGoBack(): Boolean = true

    private fun driverViewModel() = DriverViewModel(
        resourceProvider.getFormattedString(R.string.onboarding_welcome_driver_message, appConfigRepo.appConfig.driverName ?: "")
    )

    private fun feeViewModel(fee: Double?) = RegistrationFeeViewModel(
        fee?.let { Html2(resourceProvider.getFormattedString(R.string.onboarding_registration_fee_message, it.roundToInt().toString())) }
    )

    private fun step(index: Int, step: OnboardingStep): OnboardingViewModel.Step {
        val activeTrainingStep = (step as? OnboardingStep.Training)?.training?.teldaRa
        val type = when (step) {
            is OnboardingStep.Acquisition -> StepType.ACQUISITION
            is OnboardingStep.DocumentsVerificationStep -> StepType.DOCUMENTS_VERIFICATION
            is OnboardingStep.Training -> when (activeTrainingStep) {
                is TrainingStep.VideoStep -> StepType.TRAINING_VIDEO
                null -> StepType.TRAINING_DEFAULT
                else -> StepType.TRAINING_DUMMY_ORDER
            }
        }
        val header = header(index, step, hasContent = step.status == OnboardingStepStatus.ONGOING &&
            type in setOf(StepType.TRAINING_VIDEO, StepType.TRAINING_DUMMY_ORDER, StepType.ACQUISITION))
        val viewModel = when {
            step.status == OnboardingStepStatus.COMPLETED -> OnboardingStepViewModel.Completed(header)
            step.status == OnboardingStepStatus.DISABLED -> OnboardingStepViewModel.Locked(header)
            activeTrainingStep is TrainingStep.VideoStep -> video(header, activeTrainingStep)
            activeTrainingStep != null -> OnboardingStepViewModel.Dummy(header, activeTrainingStep.title)
            else -> OnboardingStepViewModel.Locked(header)
        }
        return OnboardingViewModel.Step(type, viewModel)
    }

    private fun video(header: OnboardingStepViewModel.Header, videoStep: TrainingStep.VideoStep): OnboardingStepViewModel.Video {
        val seconds = videoStep.duration.seconds.toInt()
        return OnboardingStepViewModel.Video(
            header,
            videoThumbnailUrl = videoStep.thumbnailUrl,
            videoTitle = videoStep.title,
            videoDurationText = "%d:%02d".format(seconds / 60, seconds % 60),
            videoPlayButtonVisibility = resourceProvider.getVisibility(videoStep.isDownloaded),
            videoDownloadProgressBarVisibility = resourceProvider.getVisibility(!videoStep.isDownloaded),
            videoDownloadPercentage = videoStep.downloadPercentage,
        )
    }

    private fun header(index: Int, step: OnboardingStep, hasContent: Boolean): OnboardingStepViewModel.Header {
        val completed = step.status == OnboardingStepStatus.COMPLETED
        val disabled = step.status == OnboardingStepStatus.DISABLED
        val textColor = resourceProvider.getColor(if (disabled) R.color.onboarding_disabled_color else R.color.onboarding_primary_black_color)
        val verificationMessage = (step as? OnboardingStep.DocumentsVerificationStep)?.let(::documentsMessage)
        val rejected = step.status == OnboardingStepStatus.REJECTED
        return OnboardingStepViewModel.Header(
            stepNumberLayoutSizeDimenId = R.dimen.onboarding_step_number_size,
            stepNumberLayoutSideMarginDimenId = R.dimen.onboarding_step_number_side_margin,
            contentParentLayoutRightMarginDimenId = R.dimen.onboarding_step_content_right_margin,
            stepNumberTextSizeDimenId = R.dimen.onboarding_step_number_text_size,
            stepNumberText = (index + 1).toString(),
            stepNumberTextColor = textColor,
            stepNumberBackgroundDrawableId = R.drawable.ic_circle,
            stepNumberOverlayVisibility = resourceProvider.getVisibility(completed || disabled),
            stepNumberOverlayDrawableId = if (completed) R.drawable.ic_green_tick else R.drawable.ic_incentive_lock,
            stepNumberOverlayBackgroundDrawableId = R.drawable.circle_shape_light_grey,
            title = step.title,
            titleColor = textColor,
            titleSizeDimenId = R.dimen.onboarding_step_title_size,
            subTitle = step.subTitle,
            subTitleColor = textColor,
            subTitleSizeDimenId = R.dimen.onboarding_step_subtitle_size,
            stepRightArrowVisibility = resourceProvider.getVisibility(step.status == OnboardingStepStatus.ONGOING),
            titleSubTitleBackgroundDrawableId = R.drawable.bg_round_corner_gray,
            verificationStatusMessageVisibility = resourceProvider.getVisibility(verificationMessage != null),
            verificationStatusMessage = verificationMessage ?: "",
            verificationStatusMessageColor = resourceProvider.getColor(
                if (rejected) R.color.onboarding_failed_red_color else R.color.onboarding_primary_black_color
            ),
            verificationStatusIconId = if (rejected) R.drawable.ic_info_circle_error else R.drawable.ic_info_circle,
            contentLayoutVisibility = if (hasContent) View.VISIBLE else View.GONE,
        )
    }

    private fun documentsMessage(step: OnboardingStep.DocumentsVerificationStep): String =
        if (step.documentsRejected > 0) {
            resourceProvider.getFormattedString(R.string.onboarding_documents_rejected, step.documentsRejected.toString())
        } else {
            resourceProvider.getFormattedString(
                R.string.onboarding_documents_uploaded,
                (step.documentsUploaded + step.documentsApproved).toString(),
                step.documentsRequired.toString()
            )
        }
}
