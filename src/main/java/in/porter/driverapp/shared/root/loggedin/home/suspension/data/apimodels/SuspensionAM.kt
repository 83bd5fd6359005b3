/*
 * Turns the suspension JSON payload into a Kotlin model, renaming snake_case keys through
 * SerialName, with every field except is_suspended optional and null by default.
 * SuspensionReasonCode uses the standard enum serializer, so by default an unlisted code fails
 * decoding. ActionType goes through a custom string serializer that turns any unrecognised value
 * into UNKNOWN.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.suspension.data.apimodels

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * isSuspended has no default, so a payload without is_suspended fails to decode.
 */
@Serializable
data class SuspensionAM(
    @SerialName("heading_text")
    val heading: String? = null,
    @SerialName("is_suspended")
    val isSuspended: Boolean,
    @SerialName("suspension_reason")
    val reason: String? = null,
    val action: String? = null,
    @SerialName("suspension_reason_code")
    val suspensionReasonCode: SuspensionReasonCode? = null,
    @SerialName("secondary_action")
    val secondaryAction: String? = null,
    @SerialName("banner_color_code")
    val bannerColor: String? = null,
    @SerialName("action_type")
    val actionType: ActionType? = null,
) {
    @Serializable
    enum class SuspensionReasonCode {
        @SerialName("UNKNOWN")
        Unknown,

        @SerialName("LOW_WALLET_BALANCE")
        LowWalletBalance;
    }

    @Serializable(with = ActionTypeSerializer::class)
    enum class ActionType {
        PAY_EWI_DUES,
        NONE,
        VIEW_LOAN_DETAILS,
        UNKNOWN
    }

    object ActionTypeSerializer : KSerializer<ActionType> {
        /**
         * The primitive STRING descriptor makes ActionType appear as a plain JSON string.
         */
        override val descriptor: SerialDescriptor
            get() = PrimitiveSerialDescriptor("ActionTypeSerializer", PrimitiveKind.STRING)

        /**
         * Matching is exact, so "none" or any new server value decodes as UNKNOWN.
         */
        override fun deserialize(decoder: Decoder): ActionType = when (decoder.decodeString()) {
            "PAY_EWI_DUES" -> ActionType.PAY_EWI_DUES
            "NONE" -> ActionType.NONE
            "VIEW_LOAN_DETAILS" -> ActionType.VIEW_LOAN_DETAILS
            else -> ActionType.UNKNOWN
        }

        // UNKNOWN is written as "UNKNOWN", which deserialize maps back to UNKNOWN.
        override fun serialize(encoder: Encoder, value: ActionType) {
            // This when is exhaustive, so a new constant forces a branch here, but deserialize
            // needs a matching case added by hand or the value reads back as UNKNOWN.
            val valueEncoded = when (value) {
                ActionType.PAY_EWI_DUES -> "PAY_EWI_DUES"
                ActionType.NONE -> "NONE"
                ActionType.VIEW_LOAN_DETAILS -> "VIEW_LOAN_DETAILS"
                ActionType.UNKNOWN -> "UNKNOWN"
            }
            encoder.encodeString(valueEncoded)
        }
    }
}
