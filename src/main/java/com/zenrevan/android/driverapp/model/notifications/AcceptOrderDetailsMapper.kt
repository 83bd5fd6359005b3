package com.zenrevan.android.driverapp.model.notifications

import `in`.porter.driverapp.shared.location.Location as MPLocation
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails as MP
import kotlin.math.roundToLong

/**
 * The notification's accept order details in the shared model. Unknown fare types become null,
 * unknown services NONE; an unknown nudge type throws. The delay is rounded half up.
 */
fun AcceptOrderDetails.toMP(): MP = MP(
    orderId = orderId,
    driverFare = MP.DriverFare(
        currencySymbol = driverFare.currencySymbol,
        surgeMultiplier = driverFare.surgeMultiplier,
        totalFare = driverFare.totalFare.toMPFare(),
        fareBreakup = driverFare.fareBreakup?.map { sub ->
            MP.FareSubComponent(
                MP.FareSubComponent.FareSubComponentType.entries.firstOrNull { it.name == sub.fareType },
                sub.amount.toMPFare(),
            )
        },
    ),
    category = MP.OrderCategory.valueOf(category.name),
    dryRun = dryRun?.let { MP.DryRun(it.distanceKm) },
    addresses = MP.Addresses(
        pickup = addresses.pickUp.toMPAddress(),
        drop = addresses.drop?.toMPAddress(),
        waypoints = addresses.waypoints?.map { it.toMPAddress() },
    ),
    vas = vas?.map { MP.Vas(it.type.lowercase()) },
    nudges = nudges?.map {
        MP.Nudge(MP.Nudge.NudgeType.valueOf(it.type.uppercase()), it.message, it.durationSec, it.startTimeSec)
    },
    notificationInfo = MP.NotificationInfo(
        notifInfo.syncDurationSec.toLong(), notifInfo.alertDurationSec.toLong(), notifInfo.durationSec.toLong(),
    ),
    delayInfo = MP.DelayInfo(delayInfo.durationSec?.roundToLong()),
    rentalInfo = rentalInfo?.let { MP.RentalInfo(it.title, it.timeHr, it.distanceKm) },
    scheduleTime = scheduleTime?.let { MP.ScheduleTime(it.title, it.slotStartTs, it.slotEndTs) },
    shouldCountAsMissedOrder = shouldCountAsMissedOrder,
    type = MP.OrderType.valueOf(type.name),
    contact = customerInfo?.let { MP.Contact(it.name, it.mobile) },
    isCancellationAllowed = isCancellationAllowed,
    ralvaTixDetails = ralvaTixDetails?.let { details ->
        MP.RalvaTixDetails(details.loadInfo, details.serviceInfo.map {
            MP.ServiceInfo(
                MP.LocationType.valueOf(it.locationType.name),
                MP.RalvaTixIconType.valueOf(it.iconType.name),
                MP.ServiceInfo.ServiceType.entries.firstOrNull { type -> type.name == it.service }
                    ?: MP.ServiceInfo.ServiceType.NONE,
                it.accessNotes,
            )
        })
    },
)

private fun FareValue.toMPFare(): MP.FareValue = when (this) {
    is FareValue.Fixed -> MP.FareValue.Fixed(value)
    is FareValue.Range -> MP.FareValue.Range(minValue, maxValue)
}

private fun Address.toMPAddress() = MP.Addresses.Address(fullAddress, MPLocation(location.lat, location.lng), addressTitle)
