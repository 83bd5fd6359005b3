package `in`.porter.driverapp.shared.vernac

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wrapper for the outer "data" key; Data unwraps the inner one.
 */
@Serializable
internal data class PartnerStringsResponse(
    val data: Data
) {
    @Serializable
    data class Data(
        // The payload nests the strings under a second "data" key
        @SerialName("data")
        val partnerStrings: PartnerStrings
    )
}
