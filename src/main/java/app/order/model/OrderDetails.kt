/*
 * Models an order's details as a sealed hierarchy. The base class declares the shared order fields
 * as open properties. The cancelled variant overrides those fields and adds optional data on the
 * cancellation's impact.
 */
package app.order.model

import com.soywiz.klock.DateTimeTz

sealed class OrderDetails(
    open val orderId: String,
    open val createdAt: DateTimeTz,
    open val pickupAddress: Address,
    open val dropAddress: Address?,
    open val waypointAddress: List<Address>?
)
{

    /**
     * One stop on the route: fullAddress is always present, while locality and time may be null.
     */
    data class Address(
        val locality: String?,
        val fullAddress: String,
        val time: DateTimeTz?,
    )

    /**
     * All five shared fields pass straight through to the sealed parent, so a when over
     * OrderDetails can match this case.
     */
    data class CancelledOrderDetails(
        override val orderId: String,
        override val createdAt: DateTimeTz,
        override val pickupAddress: Address,
        override val dropAddress: Address?,
        override val waypointAddress: List<Address>?,
        val cancellationImpactDetails: CancellationImpactDetails?
    ) : OrderDetails(
        orderId = orderId,
        createdAt = createdAt,
        pickupAddress = pickupAddress,
        dropAddress = dropAddress,
        waypointAddress = waypointAddress
    ) {

        /**
         * Display text and an isPositive flag describing how the cancellation turned out.
         */
        data class CancellationImpactDetails(
            val title: String,
            val subTitle: String,
            val isPositive: Boolean
        )
    }
}
