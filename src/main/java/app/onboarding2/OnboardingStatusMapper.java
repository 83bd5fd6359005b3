/*
 * Converts an OnboardingDataModel into an OnboardingStatus holding three steps: document
 * verification, training and acquisition. Titles and descriptions come from string resources read
 * through ResourceHelper. The training step's status comes from statusFor, and the acquisition
 * step's status is chosen inline in map. The steps are then sorted by rank.
 */
package app.onboarding2;

import analytics5.ResourceHelper;

import app.di.training.TrainingApiMapper;

import com.zenrevan.android.driverapp.R;

import document.model.DocumentStatus;

import entities.onboarding.OnboardingStatus;
import entities.onboarding.OnboardingStep;

import in.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.DocumentVerificationDataModel;
import in.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingDataModel;
import in.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel;

import java.util.List;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

class OnboardingStatusMapper {
    private final ResourceHelper resources;

    OnboardingStatusMapper(ResourceHelper resources) {
        this.resources = resources;
    }

    /**
     * Sets the training step's status from the overall onboarding status. For example, trainee
     * gives ONGOING, ready gives COMPLETED because training is behind the driver, and
     * documents_verified gives DISABLED. A null status makes the enum switch throw
     * NullPointerException.
     */
    private OnboardingStep.OnboardingStepStatus statusFor(OnboardingDataModel onboardingStep) {
        switch (onboardingStep.getOnboardingStatusDataModel()) {
            case trainee:
                return OnboardingStep.OnboardingStepStatus.ONGOING;

            case completed:
            case acquired:
            case ready:
                return OnboardingStep.OnboardingStepStatus.COMPLETED;

            case documents_verified:
                return OnboardingStep.OnboardingStepStatus.DISABLED;

            // Any other status ends map with this exception, so a new OnboardingStatusDataModel
            // value must be handled here before map can accept it.
            default:
                throw new IllegalArgumentException(
                    "Unhandled onboarding status: " + onboardingStep.getOnboardingStatusDataModel()
                );
        }
    }

    public OnboardingStatus map(OnboardingDataModel onBoardingModel) {
        // Read once, then used for the acquisition step's status; the training step calls
        // statusFor, which reads it again.
        OnboardingStatusDataModel onBoardingStatus = onBoardingModel.getOnboardingStatusDataModel();
        DocumentVerificationDataModel documentVerificationApiModel = onBoardingModel.getDocumentVerificationApiModel();
        // Ranks are 1, 2 and 3, so sortBy keeps creation order. The documents step shows uploaded,
        // total, rejected and verified primary document counts. The acquisition status is ONGOING
        // for ready, COMPLETED for acquired or completed, and DISABLED otherwise. So ready gives
        // training COMPLETED and acquisition ONGOING, while trainee gives ONGOING and DISABLED.
        // Arguments are evaluated in order, so an unhandled status throws from statusFor after the
        // documents step is built but before any list exists.
        List<OnboardingStep> onboardingSteps = Stream.of(
            new OnboardingStep.DocumentsVerificationStep(
                1,
                resources.getString(R.string.check_documents_title),
                resources.getString(R.string.check_documents_description),
                documentVerificationApiModel.getOnboardingStepStatus(),
                documentVerificationApiModel.getPrimaryDocStatusCount(DocumentStatus.UPLOADED),
                documentVerificationApiModel.getPrimaryDocumentsCount(),
                documentVerificationApiModel.getPrimaryDocStatusCount(DocumentStatus.REJECTED),
                documentVerificationApiModel.getPrimaryDocStatusCount(DocumentStatus.VERIFIED),
                documentVerificationApiModel.getEnabled()
            ),
            new OnboardingStep.Training(
                2,
                resources.getString(R.string.training_title),
                resources.getString(R.string.training_description),
                statusFor(onBoardingModel),
                new TrainingApiMapper().map(onBoardingModel.getTrainingApiModel())
            ),
            new OnboardingStep.Acquisition(
                3,
                resources.getString(R.string.confirmation_title),
                resources.getString(R.string.confirmation_description),
                (onBoardingStatus == OnboardingStatusDataModel.ready)
                ? OnboardingStep.OnboardingStepStatus.ONGOING
                : (onBoardingStatus == OnboardingStatusDataModel.acquired
                    || onBoardingStatus == OnboardingStatusDataModel.completed)
                ? OnboardingStep.OnboardingStepStatus.COMPLETED
                : OnboardingStep.OnboardingStepStatus.DISABLED
            )
        ).sortBy(OnboardingStep::getRank).collect(Collectors.toList());

        return new OnboardingStatus(onboardingSteps);
    }
}
