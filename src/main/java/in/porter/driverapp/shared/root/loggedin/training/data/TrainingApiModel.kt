/*
 * Serializable model with three fields, each encoded and decoded under a snake_case key instead of
 * its Kotlin property name.
 */
package `in`.porter.driverapp.shared.root.loggedin.training.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default value, so decoding fails if any of the three keys is missing.
 */
@Serializable
data class TrainingApiModel(
    @SerialName("training_status")
    val trainingStatus: TrainingStatus,
    @SerialName("training_steps")
    val trainingSteps: List<TrainingStep>,
    @SerialName("training_mode")
    val trainingMode: TrainingMode,
)
