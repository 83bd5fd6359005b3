/*
 * Holds one trip row's display text and its possibly null order id.
 */
package garvolor.api

data class TripsItemVM(
    val title: String,
    val subtitle: String,
    val amount: String,
    val orderId: String?
)
