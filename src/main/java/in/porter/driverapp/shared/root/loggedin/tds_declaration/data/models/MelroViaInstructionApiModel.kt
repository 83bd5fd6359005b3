/*
 * Models TDS declaration instructions as a sealed hierarchy that kotlinx.serialization decodes
 * polymorphically: the discriminator value "employed_driver" or "owner_driver" picks the variant,
 * and the employed-driver variant wraps a full owner-driver payload plus an SMS body.
 */
package `in`.porter.driverapp.shared.root.loggedin.tds_declaration.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class MelroViaInstructionApiModel {
    /**
     * The nested owner payload comes from the "tds_declaration_request" key, so one owner model
     * serves both variants.
     */
    @Serializable
    @SerialName("employed_driver")
    data class EmployedDriverMelroViaApiModel(
        @SerialName("tds_declaration_request") val ownerMelroVia: OwnerMelroViaApiModel,
        @SerialName("sms_body") val smsBody: String,
    ) : MelroViaInstructionApiModel()

    @Serializable
    @SerialName("owner_driver")
    data class OwnerMelroViaApiModel(
        @SerialName("payment_owner") val ownerDetails: OwnerDetailsApiModel,
        @SerialName("instruction_title") val title: String,
        @SerialName("instruction_details") val message: String,
        @SerialName("form_url") val tdsFormLink: String,
        @SerialName("wallet_withdrawal_revoked") val walletWithDrawRevoked: Boolean,
        @SerialName("status") val status: MelroViaRequestStatus
    ) : MelroViaInstructionApiModel()

    /**
     * Status arrives as a lowercase string, mapped to a constant by each SerialName.
     */
    @Serializable
    enum class MelroViaRequestStatus {
        @SerialName("expired")
        Expired,

        @SerialName("pending")
        Pending,

        @SerialName("signed")
        Signed
    }
}
