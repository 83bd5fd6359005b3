package `in`.porter.driverapp.shared.root.branding.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status of a vehicle branding request; [Other] is the fallback when none is sent.
 */
@Serializable
enum class TalbeRaRequestStatusAM {
    @SerialName("payment_made")
    PaymentMade,

    @SerialName("request_generated")
    RequestGenerated,

    @SerialName("branding_completed")
    BrandingCompleted,

    Other
}
