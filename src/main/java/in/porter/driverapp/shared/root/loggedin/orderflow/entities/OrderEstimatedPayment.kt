/*
 * Holds an estimated order payment as strings, a total amount plus a cash and online breakup,
 * decoded from JSON.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderEstimatedPayment (
    @SerialName("amount")
    private val amount: String,

    @SerialName("breakup_details")
    val breakUpDetails: BreakUpDetails
){

    /**
     * onlineAmount may be absent from the input and is then null.
     */
    @Serializable
    data class BreakUpDetails(
        @SerialName("cash_amount")
        val cashAmount: String,

        @SerialName("online_amount")
        val onlineAmount: String? = null
    )
}
