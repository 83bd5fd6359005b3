/*
 * Turns the serializable AM models for booking source tags into the domain models from
 * app.ralvatix.model. The list mapper at the top is the entry point. A RalvaTix tag's order
 * metadata is mapped in turn through item info, item details, service info, catalog items,
 * location info and vehicle info. Each function is a pure one-to-one copy with no shared state.
 * Counts and floors become strings via toString, and optional parts stay null.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import app.ralvatix.model.BookingSource
import app.ralvatix.model.CatalogItem
import app.ralvatix.model.RalvaTixItemDetails
import app.ralvatix.model.RalvaTixItemInfo
import app.ralvatix.model.RalvaTixOrderMetaData
import app.ralvatix.model.RalvaTixServiceInfo
import app.ralvatix.model.ShiftingLocationInfo
import app.ralvatix.model.VehicleInfo

/**
 * Keeps the input order and maps each tag on its own; an empty list gives an empty list.
 */
fun List<SourceTagAM>.toDM(): List<BookingSource> = map { tag -> tag.toDM() }

/**
 * Tags of an unknown kind become UnknownTag, and their payload is dropped.
 */
fun SourceTagAM.toDM(): BookingSource {
    return when (this) {
        is SourceTagAM.RalvaTixTagAM -> BookingSource.RalvaTixMetaData(
            requirementId = requirementId,
            metaData = metaData.toDM()
        )
        is SourceTagAM.UnknownTagAM -> BookingSource.UnknownTag
    }
}

/**
 * scheduleOrderId uses a safe call before toString, so a missing id stays null instead of turning
 * into the text "null"; the other optional parts are likewise mapped only when present.
 */
fun RalvaTixOrderMetaDataAM.toDM(): RalvaTixOrderMetaData {
    return RalvaTixOrderMetaData(
        orderCrn = orderCrn,
        scheduleOrderId = scheduleOrderId?.toString(),
        itemInfo = itemInfo?.toDM(),
        locationInfo = locationInfo?.map { item -> item.toDM() },
        vehicleInfo = vehicleInfo?.toDM()
    )
}

fun RalvaTixItemInfoAM.toDM(): RalvaTixItemInfo {
    return RalvaTixItemInfo(
        loadDescription = loadDescription,
        itemDetails = itemDetails.toDM()
    )
}

/**
 * The when has no else branch, so it compiles only while these two subtypes cover every case; a
 * catalog result keeps its item list, the other keeps only the service info.
 */
fun RalvaTixItemDetailsAM.toDM(): RalvaTixItemDetails {
    return when (this) {
        is RalvaTixItemDetailsAM.CatalogItemDetailsAM -> {
            RalvaTixItemDetails.CatalogItemDetails(
                ralvaTixServiceInfo = serviceInfo.toDM(),
                items = items.map { item -> item.toDM() }
            )
        }
        is RalvaTixItemDetailsAM.OtherItemDetailsAM -> {
            RalvaTixItemDetails.OtherItemDetails(
                ralvaTixServiceInfo = serviceInfo.toDM()
            )
        }
    }
}

/**
 * partnerCount is handed on as text through toString, so for example 3 becomes "3".
 */
fun RalvaTixServiceInfoAM.toDM(): RalvaTixServiceInfo {
    return RalvaTixServiceInfo(
        partnerCount = partnerCount.toString(),
        description = description,
        iconUrl = iconUrl
    )
}

fun CatalogItemAM.toDM(): CatalogItem {
    return CatalogItem(
        type = type,
        iconUrl = iconUrl,
        name = name,
        buildType = buildType,
        count = count.toString()
    )
}

/**
 * tnc may be null and is passed on unchanged.
 */
fun VehicleInfoAM.toDM(): VehicleInfo {
    return VehicleInfo(
        vehicleIcon = vehicleIcon,
        tnc = tnc,
        waypointsEnabled = waypointsEnabled
    )
}

/**
 * floors becomes text the same way, and each enum field goes through its own mapper below.
 */
fun ShiftingLocationInfoAM.toDM(): ShiftingLocationInfo {
    return ShiftingLocationInfo(
        floors = floors.toString(),
        liftType = liftType.toDM(),
        locationType = locationType.toDM(),
        labourRequirement = labourRequirement.toDM()
    )
}

/**
 * Like the two mappers after it, this when lists every constant with no else, so a new constant
 * added on the AM side stops compilation until it is mapped here.
 */
fun ShiftingLocationInfoAM.LiftTypeAM.toDM(): ShiftingLocationInfo.LiftType {
    return when (this) {
        ShiftingLocationInfoAM.LiftTypeAM.ServiceLift -> ShiftingLocationInfo.LiftType.ServiceLift
        ShiftingLocationInfoAM.LiftTypeAM.PassengerLift -> ShiftingLocationInfo.LiftType.PassengerLift
        ShiftingLocationInfoAM.LiftTypeAM.NoLift -> ShiftingLocationInfo.LiftType.NoLift
    }
}

fun ShiftingLocationInfoAM.LocationTypeAM.toDM(): ShiftingLocationInfo.LocationType {
    return when (this) {
        ShiftingLocationInfoAM.LocationTypeAM.Pickup -> ShiftingLocationInfo.LocationType.Pickup
        ShiftingLocationInfoAM.LocationTypeAM.Drop -> ShiftingLocationInfo.LocationType.Drop
        ShiftingLocationInfoAM.LocationTypeAM.Waypoint -> ShiftingLocationInfo.LocationType.Waypoint
    }
}

fun ShiftingLocationInfoAM.LabourRequirementAM.toDM():
    ShiftingLocationInfo.LabourRequirement {
    return when (this) {
        ShiftingLocationInfoAM.LabourRequirementAM.Loading ->
            ShiftingLocationInfo.LabourRequirement.Loading
        ShiftingLocationInfoAM.LabourRequirementAM.Unloading ->
            ShiftingLocationInfo.LabourRequirement.Unloading
        ShiftingLocationInfoAM.LabourRequirementAM.LoadingUnloading ->
            ShiftingLocationInfo.LabourRequirement.LoadingUnloading
        ShiftingLocationInfoAM.LabourRequirementAM.None ->
            ShiftingLocationInfo.LabourRequirement.None
    }
}
