/*
 * A view model that pairs the mapped order details with the countdown progress bar's label and
 * values.
 */
package valvitec

import app.orderdetails3.OrderDetailsVM

data class DalviZaVM(
    val orderDetailsVM: OrderDetailsVM,
    val progressVM: ProgressVM,
) {
    data class ProgressVM(
        val progressLabel: String,
        val maxProgress: Int,
        val currentProgress: Int,
    )
}
