package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority

/**
 * Read under the "talbeRen" type name. status may be absent; the handlers then leave the cash
 * collection status unchanged.
 */
@JsonTypeName("talbeRen")
class TalbeRenNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String?,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("status") @get:JsonProperty("status") val status: TalbeRenStatusResponse?,
    @JsonProperty("priority") priority: Priority?
) : Notification(Notification.Type.CASH_COLLECTION, sentTs, serviceName, expiryTs, priority) {

    data class TalbeRenStatusResponse @JsonCreator constructor(
        @JsonProperty("cash_in_hand") @get:JsonProperty("cash_in_hand") val cashInHand: Float,
        @JsonProperty("deposit_threshold") @get:JsonProperty("deposit_threshold") val depositThreshold: Float,
        @JsonProperty("pre_suspension_warning_threshold") @get:JsonProperty("pre_suspension_warning_threshold")
        val preSuspensionWarningThreshold: Float,
        @JsonProperty("suspension_warning_threshold") @get:JsonProperty("suspension_warning_threshold")
        val suspensionWarningThreshold: Float,
        @JsonProperty("min_deposit_amount") @get:JsonProperty("min_deposit_amount") val minDepositAmount: Float,
        @JsonProperty("suspended") @get:JsonProperty("suspended") val suspended: Boolean,
    )
}
