/*
 * Serializable training settings; training_enabled must be present, while a missing training_lang
 * decodes as null.
 */
package `in`.porter.driverapp.shared.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class TrainingConfig(
    @SerialName("training_enabled") val trainingEnabled: Boolean,
    @SerialName("training_lang") val trainingLang: String? = null,
)
