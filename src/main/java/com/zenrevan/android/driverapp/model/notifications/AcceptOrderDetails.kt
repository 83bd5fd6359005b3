package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming
import org.jetbrains.annotations.Nullable

/**
 * Explicit JsonProperty names override the snake-case strategy, so "la_details" feeds
 * ralvaTixDetails. Only the nullable fields may be absent; a missing object for a non-null field
 * makes construction throw.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class AcceptOrderDetails @JsonCreator constructor(
        @JsonProperty("order_id") val orderId: String,
        @JsonProperty("category") val category: OrderCategory,
        @JsonProperty("driver_fare") val driverFare: DriverFare,
        @Nullable @JsonProperty("dry_run") val dryRun: DryRun?,
        @JsonProperty("addresses") val addresses: Addresses,
        @Nullable @JsonProperty("vas") val vas: List<Vas>?,
        @Nullable @JsonProperty("nudges") val nudges: List<Nudge>?,
        @JsonProperty("notif_info") val notifInfo: NotifInfo,
        @JsonProperty("delay_info") val delayInfo: DelayInfo,
        @Nullable @JsonProperty("rental_info") val rentalInfo: RentalInfo?,
        @Nullable @JsonProperty("schedule_time") val scheduleTime: ScheduleTime?,
        @Nullable @JsonProperty("should_count_as_missed_order") val shouldCountAsMissedOrder:Boolean?,
        @JsonProperty("type") val type: OrderType,
        @Nullable @JsonProperty("customer_info") val customerInfo: Contact?,
        @JsonProperty("is_cancellation_allowed") val isCancellationAllowed: Boolean,
        @Nullable @JsonProperty("la_details") val ralvaTixDetails: RalvaTixDetails?

)
