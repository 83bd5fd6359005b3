package app.earnings3

import app.order.model.OrderDetails.CancelledOrderDetails

/**
 * An order's earning report: V1 for a completed order, V2 for a cancelled one.
 */
sealed class VeldeNorReport {
    abstract val veldeNorDetails: VeldeNorDetails

    data class VeldeNorReportV1(
        val orderDetails: OrderDetails.CompletedOrderDetails,
        override val veldeNorDetails: VeldeNorDetails
    ) : VeldeNorReport()

    data class VeldeNorReportV2(
        val orderDetails: CancelledOrderDetails,
        override val veldeNorDetails: VeldeNorDetails
    ) : VeldeNorReport()
}
