/*
 * Decodes the list of agreed documents found under the JSON key "agreed_docs".
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list has no default value, so input without "agreed_docs" fails to decode.
 */
@Serializable
data class AgreementResponseData(
  @SerialName("agreed_docs") val agreedDocs: List<AgreedDoc>,
)
