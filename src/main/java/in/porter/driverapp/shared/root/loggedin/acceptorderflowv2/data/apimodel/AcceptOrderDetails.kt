/*
 * Holds the kotlinx.serialization models for an order offer as the accept-order flow receives it:
 * fare, category, addresses, nudges, notification and delay timings, rental, schedule and contact
 * data, and optional "la_details" service details. Decoded JSON fills AcceptOrderDetails and its
 * nested types. Nudge turns itself into an ixdatia.vm.Nudge, and FareValue reduces a fare to a
 * single amount string.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.location.Location

@Serializable
data class AcceptOrderDetails(
    val orderId: String,
    @SerialName("driver_fare")
    val driverFare: DriverFare,
    val category: OrderCategory,
    val dryRun: DryRun?,
    val addresses: Addresses,
    val vas: List<Vas>?,
    val nudges: List<Nudge>?,
    @SerialName("notif_info")
    val notificationInfo: NotificationInfo,
    @SerialName("delay_info")
    val delayInfo: DelayInfo,
    @SerialName("rental_info")
    val rentalInfo: RentalInfo?,
    @SerialName("schedule_time")
    val scheduleTime: ScheduleTime?,
    @SerialName("should_count_as_missed_order")
    val shouldCountAsMissedOrder: Boolean?,
    val type: OrderType,
    @SerialName("customer_info")
    val contact: Contact?,
    @SerialName("is_cancellation_allowed")
    val isCancellationAllowed: Boolean,
    @SerialName("la_details")
    val ralvaTixDetails: RalvaTixDetails? = null
) {

    /**
     * Each class decodes its own JSON object, so the "duration_sec" key here does not clash with
     * the same key in NotificationInfo or Nudge.
     */
    @Serializable
    data class DelayInfo(
        @SerialName("duration_sec") val nonPrimeDelay: Long?
    )

    @Serializable
    data class RentalInfo(
        private val title: String?,
        @SerialName("time_hr")
        val timeHr: Double,
        @SerialName("distance_km")
        val distanceKm: Double,
    )

    /**
     * Private constructor properties are still encoded and decoded. They are just not readable
     * outside the class.
     */
    @Serializable
    data class ScheduleTime(
        private val title: String,
        @SerialName("slot_start_ts") private val slotStart: Long,
        @SerialName("slot_end_ts") private val slotEnd: Long
    )

    @Serializable
    data class Contact(
        val name: String?,
        @SerialName("mobile")
        val number: String
    )

    @Serializable
    data class Vas(
        val type: String
    )

    @Serializable
    data class Nudge(
        private val type: NudgeType,
        private val message: String,
        @SerialName("duration_sec") private val duration: Int,
        @SerialName("start_time_sec") val startTime: Long
    ) {
        @Serializable
        enum class NudgeType {
            NEGATIVE,
            POSITIVE,
            NEUTRAL
        }

        /**
         * Arguments are passed by position: the message, then a second argument that is always
         * null, then the mapped icon type, then the duration widened from Int to Long.
         */
        fun toNudgeVM() = ixdatia.vm.Nudge(
            message,
            null,
            toIconType(type),
            duration.toLong()
        )

        /**
         * valueOf matches by constant name, so ixdatia.vm.NudgeType must declare NEGATIVE,
         * POSITIVE and NEUTRAL. A missing name throws IllegalArgumentException at runtime.
         */
        private fun toIconType(type: NudgeType): ixdatia.vm.NudgeType {
            return ixdatia.vm.NudgeType.valueOf(type.name)
        }
    }

    @Serializable
    enum class OrderType {
        Spot,
        Fixed,
        Dummy,
        FixedDummy
    }

    @Serializable
    data class NotificationInfo(
        @SerialName("sync_duration_sec") val syncDuration: Long,
        @SerialName("alert_duration_sec") val alertDuration: Long,
        @SerialName("duration_sec") val duration: Long
    )

    @Serializable
    data class DriverFare(
        val currencySymbol: String,
        @SerialName("surge_multiplier") val surgeMultiplier: Double?,
        @SerialName("total_fare") val totalFare: FareValue,
        @SerialName("fare_breakup") val fareBreakup: List<FareSubComponent>? = null
    )

    @Serializable
    data class FareSubComponent(
        val type: FareSubComponentType?,
        @SerialName("fare_value") val amount: FareValue
    ) {
        /**
         * If the JSON holds a name outside these constants, decoding fails by default, even though
         * the type field is nullable.
         */
        enum class FareSubComponentType {
            LOAD_ASSIST,
            GST
        }
    }

    @Serializable
    sealed class FareValue {
        @Serializable
        data class Range(
            val minValue: Double,
            val maxValue: Double
        ) : FareValue()

        @Serializable
        data class Fixed(
            val value: Double
        ) : FareValue()

        /**
         * A Range gives its upper bound, so Range(100.0, 250.0) yields "250.0". Fixed(99.5) yields
         * "99.5". Double.toString always keeps the decimal part.
         */
        fun toAmountString(): String {
            val amount = when (this) {
                is Fixed -> value
                is Range -> maxValue
            }
            return amount.toString()
        }
    }

    @Serializable
    data class DryRun(
        @SerialName("distance_km") val distanceKm: Double
    )

    /**
     * Only pickup is required. Drop and waypoints may both be null.
     */
    @Serializable
    data class Addresses(
        val pickup: Address,
        val drop: Address?,
        val waypoints: List<Address>?
    ) {
        @Serializable
        data class Address(
            @SerialName("full_address")
            val fullAddress: String,
            val location: Location,
            @SerialName("address_title")
            val addressTitle: String? = null
        )
    }

    @Serializable
    enum class OrderCategory {
        SPOT,
        OUTSTATION,
        BUSINESS,
        SCHEDULED,
        CHAINED,
        RENTAL
    }

    @Serializable
    enum class LocationType {
        PICKUP,
        WAYPOINT,
        DROP
    }

    @Serializable
    enum class RalvaTixIconType {
        STEPS,
        LIFT,
        GROUND
    }

    /**
     * locationType is private, so callers can read only the icon, service and access notes of each
     * entry.
     */
    @Serializable
    data class ServiceInfo(
        @SerialName("location_type")
        private val locationType: LocationType,
        @SerialName("icon_type")
        val iconType: RalvaTixIconType,
        val service: ServiceType,
        @SerialName("access_notes")
        val accessNotes: String
    ) {
        @Serializable
        enum class ServiceType {
            LOADING,
            UNLOADING,
            LOADING_UNLOADING,
            NONE
        }
    }

    /**
     * serviceInfo carries one ServiceInfo per listed location, and each entry is tagged with a
     * PICKUP, WAYPOINT or DROP location type.
     */
    @Serializable
    data class RalvaTixDetails(
        @SerialName("load_info")
        val loadInfo: String,
        @SerialName("service_info")
        val serviceInfo: List<ServiceInfo>
    )
}
