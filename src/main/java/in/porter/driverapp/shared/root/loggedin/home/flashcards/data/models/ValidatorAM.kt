/*
 * Validator entry decoded from JSON; the wire key "name" maps to validatorName, and other fields
 * keep their names.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ValidatorAM(
    @SerialName("name")
    val validatorName: String,
    val threshold: Int,
    val value: Int,
    val status: Boolean,
)
