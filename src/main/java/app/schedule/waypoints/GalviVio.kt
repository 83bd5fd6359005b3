/*
 * Builds the view models for an order's route stops and its item section from address details and
 * booking sources. getGalviVioVM walks the start address, then each middle waypoint, then the
 * optional destination, and makes one GalviVioVM per stop in route order. Each stop's header comes
 * from getWaypointHeader, which takes the first RalvaTix metadata in the booking sources and picks
 * the location entry matching the stop type to show floor or lift text. getRalvaTixItemDetailsVM
 * maps the same metadata's item info into catalog or other-item view models, and no state is kept
 * between calls.
 */
package app.schedule.waypoints

import app.details.FloorAccessType
import app.details.HeaderVM
import app.details.GalviVioVM
import app.ralvatix.model.BookingSource
import app.ralvatix.model.RalvaTixItemDetails
import app.ralvatix.model.RalvaTixItemInfo
import app.ralvatix.model.RalvaTixOrderMetaData
import app.ralvatix.model.OrderAddressDetails
import app.ralvatix.model.ShiftingLocationInfo
import app.order.viewmodel.CatalogItemVM
import app.order.viewmodel.ItemDetailsVM
import app.order.viewmodel.WaypointVM
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderStrings

fun getGalviVioVM(
    orderAddressDetails: OrderAddressDetails,
    bookingSource: List<BookingSource>?,
    liftString: ScheduleOrderStrings
): List<GalviVioVM> {
    // The list has one start entry, then one per waypoint in list order, then a destination entry
    // only when one exists; for example, two waypoints and a destination give four entries.
    return mutableListOf<GalviVioVM>().apply {
        add(createWaypointVM(orderAddressDetails.sourceAddress.place.address, WaypointVM.WaypointType.START, bookingSource, liftString))
        orderAddressDetails.wayPointInfo.wayPoints.forEach { wayPoint ->
            add(createWaypointVM(wayPoint.place.address, WaypointVM.WaypointType.MIDDLE, bookingSource, liftString))
        }
        orderAddressDetails.destinationAddress?.let {
            add(createWaypointVM(it.place.address, WaypointVM.WaypointType.END, bookingSource, liftString))
        }
    }
}

private fun createWaypointVM(
    address: String,
    waypointType: WaypointVM.WaypointType,
    bookingSource: List<BookingSource>?,
    liftString: ScheduleOrderStrings
): GalviVioVM {
    // The header is worked out again for every stop, so the booking source list is filtered once
    // per entry.
    val header = getWaypointHeader(bookingSource, waypointType, liftString)
    return GalviVioVM(header, address, waypointType)
}

/**
 * Only the first RalvaTix source counts; a null list or one with no RalvaTix source gives
 * null.
 */
private fun findItemInfo(bookingSource: List<BookingSource>?): RalvaTixItemInfo? {
    return bookingSource?.filterIsInstance<BookingSource.RalvaTixMetaData>()?.firstOrNull()?.metaData?.itemInfo
}

fun getRalvaTixItemDetailsVM(
    bookingSource: List<BookingSource>?,
    strings: ScheduleOrderStrings
): ItemDetailsVM? {
    // Without RalvaTix item info there is no item section at all.
    val itemInfo = findItemInfo(bookingSource) ?: return null
    // The when has no else branch, so these two cases must cover every RalvaTixItemDetails subtype
    // for it to compile, and a new subtype needs its own branch here.
    return when (val itemDetails = itemInfo.itemDetails) {
        is RalvaTixItemDetails.CatalogItemDetails -> buildItemsDetails(itemInfo.loadDescription, itemDetails, strings)
        is RalvaTixItemDetails.OtherItemDetails -> buildLiftDetails(itemInfo.loadDescription, itemDetails)
    }
}

private fun buildLiftDetails(
    loadDescription: String,
    lineItem: RalvaTixItemDetails.OtherItemDetails
): ItemDetailsVM.OtherItemDetailsVM {
    return ItemDetailsVM.OtherItemDetailsVM(
        title = loadDescription,
        serviceType = lineItem.ralvaTixServiceInfo.description,
        serviceIconUrl = lineItem.ralvaTixServiceInfo.iconUrl
    )
}

private fun buildItemsDetails(
    loadDescription: String,
    lineItem: RalvaTixItemDetails.CatalogItemDetails,
    strings: ScheduleOrderStrings
): ItemDetailsVM.CatalogItemDetailsVM {
    return ItemDetailsVM.CatalogItemDetailsVM(
        title = loadDescription,
        serviceType = lineItem.ralvaTixServiceInfo.description,
        serviceIconUrl = lineItem.ralvaTixServiceInfo.iconUrl,
        items = lineItem.items.map { CatalogItemVM(it.buildType ?: it.type, it.count) },
        weightText = strings.weightText,
        itemCountText = strings.itemCountText
    )
}

/**
 * Only the first RalvaTix source counts; a null list or one with no RalvaTix source gives
 * null.
 */
private fun findMetaData(bookingSource: List<BookingSource>?): RalvaTixOrderMetaData? {
    return bookingSource?.filterIsInstance<BookingSource.RalvaTixMetaData>()?.firstOrNull()?.metaData
}

fun getWaypointHeader(
    bookingSource: List<BookingSource>?,
    type: WaypointVM.WaypointType,
    scheduleOrderStrings: ScheduleOrderStrings
): HeaderVM {
    // No RalvaTix source, or a null or empty location list, means no header.
    val orderMetaData = findMetaData(bookingSource) ?: return HeaderVM.NoHeaderVM
    val locationInfoList = orderMetaData.locationInfo
    if (locationInfoList.isNullOrEmpty()) return HeaderVM.NoHeaderVM
    // Missing vehicle info counts as waypoints disabled, so every middle stop then gets no header.
    val isWaypointEnabled = orderMetaData.vehicleInfo?.waypointsEnabled ?: false
    return buildHeaderFromLocations(locationInfoList, isWaypointEnabled, type, scheduleOrderStrings)
}

private fun buildHeaderFromLocations(
    locationInfoList: List<ShiftingLocationInfo>,
    waypointEnabled: Boolean,
    type: WaypointVM.WaypointType,
    scheduleOrderStrings: ScheduleOrderStrings
): HeaderVM {
    // For MIDDLE with waypoints disabled this returns NoHeaderVM at once, without looking at the
    // location list.
    val typeFilter: ShiftingLocationInfo.LocationType = when (type) {
        WaypointVM.WaypointType.START -> ShiftingLocationInfo.LocationType.Pickup
        WaypointVM.WaypointType.MIDDLE -> if (waypointEnabled) {
            ShiftingLocationInfo.LocationType.Waypoint
        } else return HeaderVM.NoHeaderVM
        WaypointVM.WaypointType.END -> ShiftingLocationInfo.LocationType.Drop
    }
    // The first entry of the matching type decides the header, so every MIDDLE stop gets the same
    // header from the first Waypoint entry, and a second Drop entry is never used.
    val locationInfo =
        findLocationOfType(locationInfoList, typeFilter) ?: return HeaderVM.NoHeaderVM
    // Any lift type other than NoLift shows the fixed lift text, while NoLift formats the floor
    // count into floorText.
    val (iconText, floorType) = if (locationInfo.liftType == ShiftingLocationInfo.LiftType.NoLift) {
        scheduleOrderStrings.getString(scheduleOrderStrings.floorText, locationInfo.floors) to FloorAccessType.Floors
    } else {
        scheduleOrderStrings.liftText to FloorAccessType.Lift
    }
    return HeaderVM.TextWithIconHeaderVM(iconText, floorType)
}

private fun findLocationOfType(
    locationInfoList: List<ShiftingLocationInfo>,
    type: ShiftingLocationInfo.LocationType
): ShiftingLocationInfo? {
    // Gives null when no entry matches, which the caller turns into NoHeaderVM.
    return locationInfoList.find { it.locationType == type }
}
