/*
 * Groups training, onboarding status and document verification data, each read from its snake_case
 * JSON key. None of the three has a default, so decoding fails if any key is absent.
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel

@Serializable
data class OnboardingDataModel(
    @SerialName("training")
    val trainingApiModel: TrainingApiModel,
    @SerialName("onboarding_status")
    val onboardingStatusDataModel: OnboardingStatusDataModel,
    @SerialName("documents_verification")
    val documentVerificationApiModel: DocumentVerificationDataModel
)
