/*
 * Serializable order total holding an amount and, under the key cash_payable, the cash payable,
 * both decoded as Double.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderTotalAmountAM(
    val amount: Double,
    @SerialName("cash_payable")
    val amountPayable: Double
)
