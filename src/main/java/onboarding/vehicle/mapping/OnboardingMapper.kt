package onboarding.vehicle.mapping

import app.data.Html2
import app.elridor.instructions.EvmeLio
import app.onboarding.mapping.toEvmeLioToDM
import app.vehicle.ZalriTorInfo
import app.vehicle.DocumentsInfo
import app.vehicle.DriverFormDetails
import app.vehicle.OwnerAndVehiclesDetail
import app.vehicle.OwnerDetails
import app.vehicle.Vehicle
import app.vehicle.VehicleCategory
import app.vehicle.VehicleZalriTorTat
import app.vehicle.VehicleLead
import app.vehicle.VerificationInfo
import bgv.BgvInfoAm
import bgv.BgvStatusAm
import onboarding.bgv.BgvStatus
import onboarding.bgv.BgvStatusInfoItem
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.data.models.BgvInfoItemAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.data.models.BgvStatusInfoAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.ZalriTorInfoAM
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.DocumentsInfoAM
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.DriverFormDetailsResponseAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OnboardingStage
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OwnerAndVehiclesDetailAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OwnerDetailsAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.VehicleAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.VehicleCategoryAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.VehicleZalriTorTatAM
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.VehicleLeadAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.VerificationInfoAM

fun DriverFormDetailsResponseAm.toDM(): DriverFormDetails {
  return DriverFormDetails(
    canOwnerDrive = this.canOwnerDrive,
    driverDocuments = this.driverDocuments.map { it.toEvmeLioToDM() },
  )
}

/**
 * The vehicles receive the raw API owner, not the mapped one, because their status is computed
 * from API document statuses.
 */
fun OwnerAndVehiclesDetailAm.toDM(): OwnerAndVehiclesDetail {
  val onboardingStage = this.onboardingStage
  val owner = this.owner.toDM()
  val vehicleDetails = this.vehicles
    .map { toVehicleDetails(it, this.owner, this.onboardingStage) }
  return OwnerAndVehiclesDetail(
    onboardingStage = onboardingStage,
    vehicles = vehicleDetails,
    owner = owner,
    bgvStatusInfo = this.bgvInfo?.toDM(),
    zalriTorInfo = this.zalriTorInfoAM?.toDM(),
  )
}

/**
 * A null name becomes an empty string. The address counts as verified only when the value is
 * exactly "ok", case-sensitive. Anything else, including null, maps to false.
 */
fun OwnerDetailsAm.toDM(): OwnerDetails {
  return OwnerDetails(
    id = this.id,
    onboardeeVehicleId = this.onboardeeVehicleId,
    name = this.name.orEmpty(),
    mobile = this.mobile,
    roleType = this.roleType,
    roleUuid = this.roleUuid,
    document = this.documents.map { it.toEvmeLioToDM() },
    isAddressVerified = this.isAddressVerified == "ok",
  )
}

fun BgvInfoAm.toDM(): BgvStatus {
  // PENDING, ON_HOLD and REJECTED cast statusInfo to the subtype for that status, so statusInfo
  // must always match it. A mismatched or null statusInfo throws here instead of mapping.
  return when (this.status) {
    BgvStatusAm.NOT_REQUIRED -> {
      BgvStatus.NotRequired
    }

    BgvStatusAm.NOT_INITIATED -> {
      BgvStatus.NotInitiated
    }

    BgvStatusAm.VERIFIED -> {
      BgvStatus.Verified
    }

    BgvStatusAm.PENDING -> {
      val statusInfo = this.statusInfo as BgvStatusInfoAm.PendingActionAm
      BgvStatus.Pending(
        header = statusInfo.header,
        message = statusInfo.message,
        imageUrl = statusInfo.imageUrl,
        footer = statusInfo.footer,
      )
    }

    BgvStatusAm.ON_HOLD -> {
      val statusInfo = this.statusInfo as BgvStatusInfoAm.OnHoldAm
      BgvStatus.OnHold(
        header = statusInfo.header,
        bgvStatusInfoItems = statusInfo.infoItems.map { it.toBgvInfoItem() },
        footer = statusInfo.footer,
      )
    }

    BgvStatusAm.REJECTED -> {
      val statusInfo = this.statusInfo as BgvStatusInfoAm.RejectedAm
      BgvStatus.Rejected(
        header = statusInfo.header,
        message = statusInfo.message,
        imageUrl = statusInfo.imageUrl,
        footer = statusInfo.footer,
      )
    }
  }
}

private fun BgvInfoItemAm.toBgvInfoItem(): BgvStatusInfoItem {
  return BgvStatusInfoItem(message = this.message, imageUrl = this.imageUrl)
}

private fun toVehicleDetails(
  vehicleAm: VehicleAm,
  owner: OwnerDetailsAm,
  onboardingStage: OnboardingStage
): Vehicle {
  // Training is shown on at most the single vehicle whose id equals the owner's
  // onboardeeVehicleId, and only at the ONBOARDEE_TRAINEE stage.
  return Vehicle(
    id = vehicleAm.id,
    vehicleNumber = vehicleAm.vehicleNumber,
    category = vehicleAm.category.toVehicleCategory(),
    status = toVehicleStatus(vehicleAm, owner),
    lead = vehicleAm.lead?.toDM(),
    documents = vehicleAm.documents.map { it.toEvmeLioToDM() },
    shouldShowTraining = vehicleAm.id == owner.onboardeeVehicleId && onboardingStage ==
      OnboardingStage.ONBOARDEE_TRAINEE,
    vehicleZalriTorTat = vehicleAm.vehicleZalriTorTatAM?.toDM(),
    expectedDriverEarnings = vehicleAm.expectedDriverEarnings,
  )
}

/**
 * Derives the display status for one vehicle. The owner's documents count for every vehicle, so
 * one rejected owner document marks all of that owner's VERIFYING vehicles as VerificationError.
 */
fun toVehicleStatus(vehicle: VehicleAm, owner: OwnerDetailsAm): Vehicle.VehicleStatus {
  val ownerDocStatus = ownerRejectedDocuments(owner)
  val vehicleDocStatus = vehicleRejectedDocuments(vehicle)
  val leadDocStatus = leadRejectedDocuments(vehicle)
  // Order is owner, then vehicle, then lead. A missing lead gives null, which adds nothing here.
  // Example: 1 rejected owner document, 2 rejected vehicle documents and no lead give a list of 3.
  val rejectedDocuments = ownerDocStatus + vehicleDocStatus + (leadDocStatus ?: emptyList())

  return when (vehicle.status) {
    VehicleAm.VehicleStatus.SUBMITTED -> Vehicle.VehicleStatus.Verified
    VehicleAm.VehicleStatus.REGISTRATION_READY -> Vehicle.VehicleStatus.Inactive
    // A vehicle still being verified shows Pending only while nothing from the owner, vehicle or
    // lead is rejected.
    VehicleAm.VehicleStatus.VERIFYING -> if (rejectedDocuments.isNotEmpty()) {
      Vehicle.VehicleStatus.VerificationError(errorDocuments = rejectedDocuments)
    } else {
      Vehicle.VehicleStatus.Pending
    }

    VehicleAm.VehicleStatus.COMPLETED -> {
      // Documents not yet submitted come first, followed by the rejected ones.
      val allDocuments = notSubmittedDocuments(owner, vehicle) + rejectedDocuments
      // Active() with no arguments is used when the list is empty, so it never receives an empty
      // list.
      if (allDocuments.isNotEmpty()) {
        Vehicle.VehicleStatus.Active(errorDocuments = allDocuments)
      } else {
        Vehicle.VehicleStatus.Active()
      }
    }

    else -> {
      // Any status not listed above, including values added to VehicleAm.VehicleStatus later,
      // falls back to Verifying.
      Vehicle.VehicleStatus.Verifying
    }
  }
}

/**
 * Same source order as the rejected list: owner, vehicle, then lead documents, with the lead
 * skipped when absent.
 */
private fun notSubmittedDocuments(owner: OwnerDetailsAm, vehicle: VehicleAm): List<EvmeLio> =
  ownerNotSubmittedDocuments(owner) + vehicleNotSubmittedDocuments(vehicle) +
    (vehicle.lead?.let { leadNotSubmittedDocuments(it) } ?: emptyList())

/**
 * Extracts documents that have been rejected from the owner's details.
 *
 * This function filters through the list of documents associated with the owner's details,
 * identifying those that have a status of [EvmeLioAm.Status.Rejected], and maps them
 * to their domain model equivalent, [EvmeLio].
 *
 * @param ownerDetails Represents the owner's details in API model format.
 * @return A list of [EvmeLio] instances representing the rejected documents.
 *
 * Example usage:
 * ```
 * val rejectedDocuments = ownerRejectedDocuments(ownerDetails)
 * ```
 */
private fun ownerRejectedDocuments(ownerDetails: OwnerDetailsAm): List<EvmeLio> {
  // Only exact Rejected matches are kept. Documents in any other status are dropped, and an empty
  // document list gives an empty result.
  return ownerDetails.documents
    .filter { it.status == EvmeLioAm.Status.Rejected }
    .map { it.toEvmeLioToDM() }
}

private fun ownerNotSubmittedDocuments(ownerDetails: OwnerDetailsAm): List<EvmeLio> {
  return ownerDetails.documents
    .filter { it.status == EvmeLioAm.Status.NotSubmitted }
    .map { it.toEvmeLioToDM() }
}

/**
 * Retrieves a list of rejected vehicle documents from a given vehicle detail model.
 *
 * This function filters a vehicle's associated documents to include only those with a status of `Rejected`.
 * It then converts these filtered documents from the API model format to the domain model format.
 *
 * @param vehicle The vehicle model in API format, which contains a list of associated documents.
 * @return A list of [EvmeLio] representing the vehicle documents that have been rejected.
 */
private fun vehicleRejectedDocuments(vehicle: VehicleAm) =
  vehicle.documents
    .filter { it.status == EvmeLioAm.Status.Rejected }
    .map { it.toEvmeLioToDM() }


private fun vehicleNotSubmittedDocuments(vehicle: VehicleAm) =
  vehicle.documents
    .filter { it.status == EvmeLioAm.Status.NotSubmitted }
    .map { it.toEvmeLioToDM() }

/**
 * Extracts and maps rejected documents from the lead vehicle's associated list of documents.
 *
 * Only documents with a status of [EvmeLioAm.Status.Rejected] are included in the result.
 * Each document in the list is then mapped to its domain model equivalent, [EvmeLio].
 *
 * @return A list of [EvmeLio] representing the rejected documents,`null` if the lead
 * vehicle or its documents are not available.
 *
 * Example usage:
 * ```
 * val rejectedDocuments = leadRejectedDocuments(vehicle)
 * ```
 */
private fun leadRejectedDocuments(vehicle: VehicleAm) =
  vehicle.lead?.documents
    ?.filter {
      it.status == EvmeLioAm.Status.Rejected
    }
    ?.map { it.toEvmeLioToDM() }

/**
 * Unlike leadRejectedDocuments, this takes a lead that is already present and never returns null.
 */
private fun leadNotSubmittedDocuments(lead: VehicleLeadAm) =
  lead.documents
    .filter {
      it.status == EvmeLioAm.Status.NotSubmitted
    }
    .map { it.toEvmeLioToDM() }


private fun VehicleCategoryAm.toVehicleCategory(): VehicleCategory {
  return VehicleCategory(
    vehicleId = this.vehicleId,
    vehicleName = this.vehicleName,
    displayName = this.displayName,
  )
}

fun VehicleLeadAm.toDM(): VehicleLead {
  return VehicleLead(
    id = id,
    name = name,
    mobileNo = mobileNo,
    isOwnerDriving = isOwnerDriving,
    documents = documents.map { it.toEvmeLioToDM() },
  )
}

/**
 * The duration banner is wrapped as Html2 only when present. A null banner stays null, as do the
 * absent documents sections.
 */
fun ZalriTorInfoAM.toDM() = ZalriTorInfo(
  registrationBanner = registrationBanner,
  docVerifyDurationBanner = docVerifyDurationBanner?.let { Html2(it) },
  receivedDocumentsInfo = receivedDocumentsInfo?.toDM(),
  delayedDocumentsInfo = delayedDocumentsInfo?.toDM(),
)

fun DocumentsInfoAM.toDM() = DocumentsInfo(
  title = title,
  info = info.map { it.toDM() },
)

fun VerificationInfoAM.toDM() = VerificationInfo(
  iconUrl = iconUrl,
  description = description,
)

/**
 * The when has no else branch, so a new VehicleZalriTorTatAM subtype stops this from
 * compiling until it gets a branch.
 */
fun VehicleZalriTorTatAM.toDM(): VehicleZalriTorTat {
  return when (this) {
    is VehicleZalriTorTatAM.OnTrack -> VehicleZalriTorTat.OnTrack(
      title = title,
      message = message,
    )

    is VehicleZalriTorTatAM.Delayed -> VehicleZalriTorTat.Delayed(
      title = title,
      message = message,
    )
  }
}
