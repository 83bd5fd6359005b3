/*
 * Customer name and address lines shown for a pending delivery.
 */
package app.elvirex

data class ElviRexCustomerDetailsVM(
    val customerName: String,
    val address: String
)
