package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An order's earning report as the server sends it: the order and its earning details.
 */
@Serializable
data class VeldeNorReportApiModel(
    @SerialName("order_details") val orderDetailsApiModel: OrderDetailsApiModel,
    @SerialName("earning_details") val veldeNorDetails: VeldeNorDetailsApiModel,
)
