/*
 * Enumerates training stages; each constant serializes under its exact snake_case name.
 */
package `in`.porter.driverapp.shared.root.loggedin.training.data

import kotlinx.serialization.Serializable

@Serializable
enum class TrainingStatus {
    trainee_onboarding, training_onboarding_completed, trainee_payout, trainee_rnr, training_completed
}
