/*
 * Describes the serialized body that records an uploaded document against an onboarding role, with
 * its file URL details.
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUrlDetailMP
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields are private, so other code can only build it and hand it to kotlinx.serialization, which
 * writes the snake_case keys.
 */
@Serializable
internal data class RecordDocRequestV3(
    @SerialName("document_id")
    private val documentId: String,
    @SerialName("onboarding_role_type")
    private val onboardingRoleType: String,
    @SerialName("onboarding_role_id")
    private val onboardingRoleId: String,
    @SerialName("file_urls")
    private val fileUrlDetails: List<FileUrlDetailMP>
)
