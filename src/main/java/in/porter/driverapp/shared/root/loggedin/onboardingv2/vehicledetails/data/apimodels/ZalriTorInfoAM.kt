/*
 * A serializable model that maps snake_case JSON keys to two optional banner strings and two
 * optional DocumentsInfoAM blocks.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZalriTorInfoAM(
    @SerialName("doc_verification_banner") val docVerifyDurationBanner: String? = null,
    @SerialName("registration_banner") val registrationBanner: String? = null,
    @SerialName("received_documents_info") val receivedDocumentsInfo: DocumentsInfoAM? = null,
    @SerialName("delayed_documents_info") val delayedDocumentsInfo: DocumentsInfoAM? = null
)
