/*
 * Converts a scheduled order and its nested parts from the ...AM classes into the model classes in
 * app.ralvatix.model. ScheduleOrderAM.toDM is the entry point. It calls the toDM extension of each
 * nested part, and those call the toDM of their own parts, so the whole tree is rebuilt from the
 * top down. Plain fields are copied unchanged, and nullable parts use safe calls so that a missing
 * part stays null. The functions keep no state, so they can be called in any order.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import app.ralvatix.model.AcceptanceConfig
import app.ralvatix.model.OrderAddress
import app.ralvatix.model.OrderAddressDetails
import app.ralvatix.model.OrderContact
import app.ralvatix.model.OrderPlaces
import app.ralvatix.model.OrderTotalAmount
import app.ralvatix.model.EvbeNiaInfo
import app.ralvatix.model.ScheduleOrder
import app.ralvatix.model.ServiceDetails
import app.ralvatix.model.WaypointLocation

/**
 * When sourceTags is null, bookingSource is null and no mapping runs for it.
 */
fun ScheduleOrderAM.toDM(): ScheduleOrder {
    return ScheduleOrder(
        orderId = orderId,
        scheduledDate = scheduledDate,
        scheduledStartTime = scheduledStartTime,
        scheduledEndTime = scheduledEndTime,
        serviceDetails = serviceDetails.toDM(),
        orderAddressDetails = orderAddressDetails.toDM(),
        totalAmount = totalAmount.toDM(),
        acceptanceConfig = acceptanceConfig.toDM(),
        driverAssignmentType =
            when (driverAssignmentType) {
                // This when has no else branch, so a new DriverAssignmentTypeAM constant will not
                // compile until it is mapped here.
                ScheduleOrderAM.DriverAssignmentTypeAM.DRIVER_PICK -> ScheduleOrder.DriverAssignmentType.DRIVER_PICK
                ScheduleOrderAM.DriverAssignmentTypeAM.EXPRESS_OR_DRIVER_PICK -> ScheduleOrder.DriverAssignmentType.EXPRESS_OR_DRIVER_PICK
            },
        bookingSource = sourceTags?.toDM()
    )
}

fun ServiceDetailsAM.toDM(): ServiceDetails {
    return ServiceDetails(
        vehicleId = vehicleId,
        serviceName = serviceName,
        serviceIconUrl = serviceIconUrl,
        serviceType = when (serviceType) {
            // The null branch is needed because the when must cover every value of the nullable
            // enum; a null serviceType stays null.
            ServiceDetailsAM.ServiceTypeAM.OUTSTATION -> ServiceDetails.ServiceType.OUTSTATION
            null -> null
        }
    )
}

/**
 * Only the destination address may be absent; the source address and waypoint info are always
 * mapped.
 */
fun OrderAddressDetailsAM.toDM(): OrderAddressDetails {
    return OrderAddressDetails(
        dryRunDistance = dryRunDistance,
        sourceAddress = sourceAddressAM.toDM(),
        destinationAddress = destinationAddressAM?.toDM(),
        wayPointInfo = wayPointInfoAM.toDM(),
    )
}

fun OrderAddressAM.toDM(): OrderAddress {
    return OrderAddress(
        location = location.toDM(),
        place = placeAM.toDM(),
        contact = contactAM?.toDM()
    )
}

fun OrderPlacesAM.toDM():OrderPlaces {
    return OrderPlaces(
        uuid = uuid,
        address = address,
        doorStepAddress = doorStepAddress,
        savedAddress = savedAddress
    )
}

/**
 * The mobile field is stored as number in the result.
 */
fun PorterOrderContactAM.toDM():OrderContact {
    return OrderContact(
        name = name,
        number = mobile
    )
}

/**
 * count is copied as given and is not computed from the list, so it can differ from
 * wayPoints.size; the waypoints keep their order.
 */
fun EvbeNiaInfoAM.toDM():EvbeNiaInfo {
    return EvbeNiaInfo(
        count = count,
        wayPoints = wayPoints.map { it.toDM() }
    )
}

fun OrderTotalAmountAM.toDM():OrderTotalAmount {
    return OrderTotalAmount(
        amount = amount,
        amountPayable = amountPayable
    )
}

fun WaypointLocationAM.toDM():WaypointLocation {
    return WaypointLocation(
        lat = lat,
        lng = lng,
        timestamp = timestamp
    )
}

fun AcceptanceConfigAM.toDM():AcceptanceConfig {
    return AcceptanceConfig(
        isEnabled = isEnabled,
        enableAfterTs = enableAfterTs
    )
}
