/*
 * Converts the app's accept-order notification model into the shared module's AcceptOrderDetails
 * types. The top-level AcceptOrderDetails.toMP builds the whole shared object by calling the
 * smaller mappers for fare, category, order type, contact and RalvaTix details, and it builds the
 * addresses, nudges, timing and schedule parts inline. Enum-to-enum conversions use exhaustive
 * whens, while fields that arrive as strings are matched by enum constant name. The functions keep
 * no state and each call builds new shared objects.
 */
package com.zenrevan.android.driverapp.model.notifications

import `in`.porter.driverapp.shared.location.Location as MPLocation
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails as MPAcceptOrderDetails
import kotlin.math.roundToLong

private fun String.findFareSubComponentType(): MPAcceptOrderDetails.FareSubComponent.FareSubComponentType? {
  // The match on name is exact and case-sensitive, so an unknown or differently cased string gives
  // null rather than an error.
  return MPAcceptOrderDetails.FareSubComponent.FareSubComponentType.entries.firstOrNull { it.name == this }
}

private fun String.findServiceInfoType(): MPAcceptOrderDetails.ServiceInfo.ServiceType {
  // Unlike the fare lookup, an unmatched name falls back to NONE, so ServiceInfo never gets a null
  // service.
  return MPAcceptOrderDetails.ServiceInfo.ServiceType.entries.firstOrNull { it.name == this } ?: MPAcceptOrderDetails.ServiceInfo.ServiceType.NONE
}

private fun Location.toSharedLocation() = MPLocation(lat, lng)

private fun FareSubComponent.toFareSubComponent() = MPAcceptOrderDetails.FareSubComponent(
  type = fareType?.findFareSubComponentType(),
  amount = amount.toMP(),
)

/**
 * The when has no else branch, so a new local constant stops compilation until it is mapped here.
 */
private fun RalvaTixIconType.toIconType() = when (this) {
  RalvaTixIconType.LIFT -> MPAcceptOrderDetails.RalvaTixIconType.LIFT
  RalvaTixIconType.GROUND -> MPAcceptOrderDetails.RalvaTixIconType.GROUND
  RalvaTixIconType.STEPS -> MPAcceptOrderDetails.RalvaTixIconType.STEPS
}

private fun LocationType.toLocationType() = when (this) {
  LocationType.PICKUP -> MPAcceptOrderDetails.LocationType.PICKUP
  LocationType.DROP -> MPAcceptOrderDetails.LocationType.DROP
  LocationType.WAYPOINT -> MPAcceptOrderDetails.LocationType.WAYPOINT
}

fun OrderCategory.toMP(): MPAcceptOrderDetails.OrderCategory {
  return when (this) {
    OrderCategory.SPOT -> MPAcceptOrderDetails.OrderCategory.SPOT
    OrderCategory.OUTSTATION -> MPAcceptOrderDetails.OrderCategory.OUTSTATION
    OrderCategory.BUSINESS -> MPAcceptOrderDetails.OrderCategory.BUSINESS
    OrderCategory.SCHEDULED -> MPAcceptOrderDetails.OrderCategory.SCHEDULED
    OrderCategory.CHAINED -> MPAcceptOrderDetails.OrderCategory.CHAINED
    OrderCategory.RENTAL -> MPAcceptOrderDetails.OrderCategory.RENTAL
  }
}

fun OrderType.toMP(): MPAcceptOrderDetails.OrderType {
  return when (this) {
    OrderType.Spot -> MPAcceptOrderDetails.OrderType.Spot
    OrderType.Fixed -> MPAcceptOrderDetails.OrderType.Fixed
    OrderType.Dummy -> MPAcceptOrderDetails.OrderType.Dummy
    OrderType.FixedDummy -> MPAcceptOrderDetails.OrderType.FixedDummy
  }
}

/**
 * A null fareBreakup stays null, and a sub-component with an unrecognised fareType is kept with a
 * null type instead of being dropped.
 */
fun DriverFare.toMP(): MPAcceptOrderDetails.DriverFare {
  return MPAcceptOrderDetails.DriverFare(
    currencySymbol = currencySymbol,
    totalFare = totalFare.toMP(),
    fareBreakup = fareBreakup?.map { it.toFareSubComponent() },
    surgeMultiplier = surgeMultiplier,
  )
}

/**
 * A Range carries minValue and maxValue across unchanged, with no check that min is not above max.
 */
fun FareValue.toMP(): MPAcceptOrderDetails.FareValue {
  return when (this) {
    is FareValue.Fixed -> MPAcceptOrderDetails.FareValue.Fixed(value)
    is FareValue.Range -> MPAcceptOrderDetails.FareValue.Range(minValue, maxValue)
  }
}

fun Contact.toMP() = MPAcceptOrderDetails.Contact(
  name,
  mobile
)

fun RalvaTixDetails.toMP(): MPAcceptOrderDetails.RalvaTixDetails {
  return MPAcceptOrderDetails.RalvaTixDetails(
    loadInfo = loadInfo,
    serviceInfo = serviceInfo.map {
      // The first two arguments are positional, so they must stay in the order the ServiceInfo
      // constructor declares.
      MPAcceptOrderDetails.ServiceInfo(
        it.locationType.toLocationType(),
        it.iconType.toIconType(),
        service = it.service.findServiceInfoType(),
        accessNotes = it.accessNotes,
      )
    },
  )
}

/**
 * The pickup address is required, while drop, waypoints, dry run, rental, schedule and contact
 * stay null when absent. The delay is rounded with roundToLong, so 2.5 seconds becomes 3 and a
 * missing value stays null.
 */
fun AcceptOrderDetails.toMP(): MPAcceptOrderDetails {
  return MPAcceptOrderDetails(
    orderId = orderId,
    driverFare = driverFare.toMP(),
    category = category.toMP(),
    dryRun = dryRun?.let { MPAcceptOrderDetails.DryRun(it.distanceKm) },
    addresses = MPAcceptOrderDetails.Addresses(
      pickup = MPAcceptOrderDetails.Addresses.Address(
        fullAddress = addresses.pickUp.fullAddress,
        addressTitle = addresses.pickUp.addressTitle,
        location = addresses.pickUp.location.toSharedLocation(),
      ),
      drop = addresses.drop?.let {
        // Drop is optional, so an order with no drop address keeps drop as null.
        MPAcceptOrderDetails.Addresses.Address(
          fullAddress = it.fullAddress,
          addressTitle = it.addressTitle,
          location = it.location.toSharedLocation(),
        )
      },
      // Waypoints keep the default address title
      waypoints = addresses.waypoints?.map {
        MPAcceptOrderDetails.Addresses.Address(
          it.fullAddress,
          it.location.toSharedLocation()
        )
      },

      ),
    vas = vas?.map { MPAcceptOrderDetails.Vas(it.type.lowercase()) },
    nudges = nudges?.map {
      // valueOf throws IllegalArgumentException when the uppercased type matches no NudgeType. For
      // example, "timer" is looked up as "TIMER", so one unknown nudge type makes the whole
      // mapping fail.
      MPAcceptOrderDetails.Nudge(
        type = MPAcceptOrderDetails.Nudge.NudgeType.valueOf(it.type.uppercase()),
        message = it.message,
        duration = it.durationSec,
        startTime = it.startTimeSec,
      )
    },
    notificationInfo = MPAcceptOrderDetails.NotificationInfo(
      syncDuration = notifInfo.syncDurationSec.toLong(),
      alertDuration = notifInfo.alertDurationSec.toLong(),
      duration = notifInfo.durationSec.toLong(),
    ),
    delayInfo = MPAcceptOrderDetails.DelayInfo(
      nonPrimeDelay = delayInfo.durationSec?.roundToLong(),
    ),
    rentalInfo = rentalInfo?.let {
      MPAcceptOrderDetails.RentalInfo(
        title = it.title,
        timeHr = it.timeHr,
        distanceKm = it.distanceKm,
      )
    },
    scheduleTime = scheduleTime?.let {
      // The slot start and end timestamps pass through unchanged, with no unit conversion.
      MPAcceptOrderDetails.ScheduleTime(
        title = it.title,
        slotStart = it.slotStartTs,
        slotEnd = it.slotEndTs,
      )
    },
    shouldCountAsMissedOrder = shouldCountAsMissedOrder,
    type = type.toMP(),
    contact = customerInfo?.toMP(),
    isCancellationAllowed = isCancellationAllowed,
    ralvaTixDetails = ralvaTixDetails?.toMP(),
  )
}
