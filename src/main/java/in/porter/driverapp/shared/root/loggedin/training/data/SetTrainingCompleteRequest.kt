/*
 * Serializable request body that carries a single status value and nothing else.
 */
package `in`.porter.driverapp.shared.root.loggedin.training.data

import kotlinx.serialization.Serializable

@Serializable
internal data class SetTrainingCompleteRequest(
    val status: Status,
)
