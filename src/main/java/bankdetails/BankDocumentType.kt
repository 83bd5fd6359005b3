/*
 * Kinds of bank proof document; SerialName sets the exact serialized text of each constant.
 */
package bankdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BankDocumentType {
    @SerialName("PassBook") Passbook,
    @SerialName("ChequeBook") Chequebook,
    @SerialName("None") None,
}
