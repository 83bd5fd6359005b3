/*
 * Decodes a response whose JSON "data" object becomes the userAgreedDocs property.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property holds a single UserAgreedDoc, not a list.
 */
@Serializable
data class AgreementDataResponse(
  @SerialName("data") val userAgreedDocs: UserAgreedDoc,
)
