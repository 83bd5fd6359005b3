/*
 * Describes the earning-details payload for one order, which is either a completed or a cancelled
 * order. The sealed parent is decoded through OrderDetailsApiModelSerializer, and SerialName maps
 * snake_case JSON keys onto the properties.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The named custom serializer, not the library's default class discriminator, picks the subtype.
 */
@Serializable(with = OrderDetailsApiModelSerializer::class)
sealed class OrderDetailsApiModel {

    /**
     * Under default Json settings, the dropTime and dropAddress keys must be present even when
     * null, while hadWaypoints may be left out and becomes null.
     */
    @Serializable
    data class CompletedOrderDetailsApiModel(
        @SerialName("order_id")
        val orderId: String,

        @SerialName("vehicle_type")
        val vehicleType: String,

        @SerialName("had_waypoints")
        val hadWaypoints: Boolean? = null,

        @SerialName("pickup_address")
        val pickupAddress: String,

        @SerialName("pickup_time")
        val pickupTime: DateTimeAsSecondsWrapper,

        @SerialName("start_time")
        val startTime: DateTimeAsSecondsWrapper,

        @SerialName("drop_time")
        val dropTime: DateTimeAsSecondsWrapper?,

        @SerialName("drop_address")
        val dropAddress: String?,

        ): OrderDetailsApiModel()

    /**
     * Only orderId, pickupAddress and pickupTime are required, and every other field becomes null
     * when absent.
     */
    @Serializable
    data class CancelledOrderDetailsApiModel(
        @SerialName("order_id")
        val orderId: String,

        @SerialName("created_at")
        val createdAt: DateTimeAsSecondsWrapper? = null,

        @SerialName("pickup_address")
        val pickupAddress: String,

        @SerialName("pickup_time")
        val pickupTime: DateTimeAsSecondsWrapper,

        @SerialName("pickup_info")
        val pickupInfo: AddressAM? = null,

        @SerialName("drop_info")
        val dropInfo: AddressAM? = null,

        val waypoints: List<AddressAM>? = null,

        @SerialName("cancellation_impact_details")
        val cancellationImpactDetails: CancellationImpactDetailsAM? = null,

        ) : OrderDetailsApiModel() {

        @Serializable
        data class CancellationImpactDetailsAM(
            val title: String,

            @SerialName("sub_title")
            val subTitle: String,

            @SerialName("is_positive")
            val isPositive: Boolean
        )
    }

    /**
     * fullAddress is required and locality may be left out, while time needs its key under default
     * settings.
     */
    @Serializable
    data class AddressAM(
        val locality: String? = null,

        @SerialName("full_address")
        val fullAddress: String,

        val time: DateTimeAsSecondsWrapper?,
    )
}
