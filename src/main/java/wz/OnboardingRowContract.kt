package wz

import com.zenrevan.android.driverapp.ui.base.BaseView
import onboarding.OnboardingStepViewModel

/**
 * What each step row of the older onboarding screen hands its presenter: the row itself, and a
 * tap on the row's header.
 */
interface BasePresenter<ViewContract> {
    fun start(view: ViewContract)

    fun onRowHeaderClick()
}

interface TrainingVideoView : BaseView {
    fun render(trainingVideoOnboardingStepViewModel: OnboardingStepViewModel.Video)
}

interface TrainingVideoPresenter : BasePresenter<TrainingVideoView> {
    fun onTrainingVideoContentClicked()
}

interface TrainingDummyOrderView : BaseView

interface TrainingDummyOrderPresenter : BasePresenter<TrainingDummyOrderView> {
    fun onDummyOrderButtonClicked()
}

interface TrainingDefaultRowView : BaseView

interface TrainingDefaultRowPresenter : BasePresenter<TrainingDefaultRowView>

interface AcquisitionView : BaseView

interface AcquisitionPresenter : BasePresenter<AcquisitionView> {
    fun onGoOnlineButtonClicked()
}

interface DocumentVerificationView : BaseView

interface DocumentVerificationPresenter : BasePresenter<DocumentVerificationView>
