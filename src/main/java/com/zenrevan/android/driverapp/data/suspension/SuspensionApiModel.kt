package com.zenrevan.android.driverapp.data.suspension

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The suspension state of the account as the server sends it: is_suspended chooses between
 * NotSuspended and Suspended, and the other keys fill Suspended. Written back with the same keys.
 */
sealed class SuspensionApiModel {

    @get:JsonProperty("is_suspended")
    abstract val isSuspended: Boolean

    object NotSuspended : SuspensionApiModel() {
        override val isSuspended: Boolean = false
    }

    data class Suspended(
        @get:JsonProperty("heading_text") val heading: String,
        @get:JsonProperty("suspension_reason") val reason: String,
        @get:JsonProperty("action") val action: String,
        @get:JsonProperty("suspension_reason_code") val suspensionReasonCode: SuspensionReasonCode,
        @get:JsonProperty("secondary_action") val secondaryAction: String?,
        @get:JsonProperty("banner_color_code") val bannerColor: String,
        @get:JsonProperty("action_type") val actionType: ActionType,
    ) : SuspensionApiModel() {
        override val isSuspended: Boolean = true

        enum class SuspensionReasonCode {
            @JsonProperty("UNKNOWN")
            Unknown,

            @JsonProperty("LOW_WALLET_BALANCE")
            LowWalletBalance
        }

        /**
         * An action type the app does not know reads as UNKNOWN.
         */
        enum class ActionType {
            PAY_EWI_DUES,
            NONE,
            VIEW_LOAN_DETAILS,

            @JsonEnumDefaultValue
            UNKNOWN
        }
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("is_suspended") isSuspended: Boolean,
            @JsonProperty("heading_text") heading: String?,
            @JsonProperty("suspension_reason") reason: String?,
            @JsonProperty("action") action: String?,
            @JsonProperty("suspension_reason_code") suspensionReasonCode: Suspended.SuspensionReasonCode?,
            @JsonProperty("secondary_action") secondaryAction: String?,
            @JsonProperty("banner_color_code") bannerColor: String?,
            @JsonProperty("action_type") actionType: Suspended.ActionType?,
        ): SuspensionApiModel =
            if (!isSuspended) NotSuspended
            else Suspended(heading!!, reason!!, action!!, suspensionReasonCode!!, secondaryAction, bannerColor!!, actionType!!)
    }
}
