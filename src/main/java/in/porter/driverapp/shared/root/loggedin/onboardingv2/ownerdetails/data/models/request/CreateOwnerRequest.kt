/*
 * Defines the JSON request body that pairs an onboardee id with an owner name and a list of
 * document copy ids, using snake_case keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An empty documentsList serializes as an empty array.
 */
@Serializable
data class CreateOwnerRequest(
    @SerialName(value = "onboardee_external_id")
    val onboardeeId: String,
    @SerialName(value = "owner_name")
    val ownerName: String,
    @SerialName(value = "documents")
    val documentsList: List<DocumentCopyExternalIdData>
)
