/*
 * Serializable pair of an amount text, read from "amount_text", and a Type.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VasInfo(
    @SerialName("amount_text") val amountText: String,
    val type: Type
) {

    /**
     * Only "helper" and "helper_plus_labour" decode to a Type. Any other string makes decoding
     * fail.
     */
    @Serializable
    enum class Type {
        @SerialName("helper")
        Helper,

        @SerialName("helper_plus_labour")
        HelperLabour
    }
}
