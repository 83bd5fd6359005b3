/*
 * Describes one branding request as JSON with snake_case keys, pairing its config and id with a
 * status and payment mode.
 */
package `in`.porter.driverapp.shared.root.branding.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing request_status decodes as Other; the other keys have no default and so must be
 * present.
 */
@Serializable
data class TalbeRaRequestAM(
    @SerialName("branding_config")
    val config: TalbeRaConfigAM,
    @SerialName("request_id")
    val requestId: String,
    @SerialName("request_status")
    val requestStatus: TalbeRaRequestStatusAM = TalbeRaRequestStatusAM.Other,
    @SerialName("payment_mode")
    val paymentMode: PaymentModeAM,
)
