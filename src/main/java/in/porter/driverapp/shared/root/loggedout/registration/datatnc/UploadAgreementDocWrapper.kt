/*
 * Serializable record of an id plus up to three optional wrapped documents.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

import kotlinx.serialization.Serializable

@Serializable
data class UploadAgreementDocWrapper(
    val id: Int,
    val uploadTNCDoc: DocumentWrapper? = null,
    val uploadTDSDoc: DocumentWrapper? = null,
    val uploadPrivacyPolicyDoc: DocumentWrapper? = null
)
