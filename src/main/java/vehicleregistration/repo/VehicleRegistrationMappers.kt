/*
 * Converts the vehicle registration API responses into domain types: the eligibility response
 * becomes a VehicleEligibility, the payment response becomes a RegistrationEvent, and the AB
 * config becomes a ZalriTorStage. The two private helpers turn single vehicle entries into domain
 * vehicles and are used only by the eligibility mapper. Every function reads only its receiver and
 * keeps no state, so calls can happen in any order.
 */
package vehicleregistration.repo

import app.registration.events.ZalriTorStage
import app.registration.events.RegistrationEvent
import app.vehicle.EligibleVehicle
import app.vehicle.NonEligibleVehicle
import app.vehicle.VehicleEligibility
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.EligibleVehicleAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.NonEligibleVehicleAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.RegistrationEligibilityResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.RegistrationFeeMode
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationABConfigResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels.VehicleRegistrationPaymentResponse
import `in`.porter.kmputils.commons.Money

/**
 * The id comes from vehicleId, and the raw registrationFee is wrapped in Money.
 */
private fun EligibleVehicleAm.toEligibleVehicleDM(): EligibleVehicle {
    return EligibleVehicle(
        id = vehicleId,
        fee = Money(registrationFee)
    )
}

private fun NonEligibleVehicleAm.toNonEligibleVehicleDM(): NonEligibleVehicle {
    return NonEligibleVehicle(
        id = vehicleId,
        label = label,
        message = message
    )
}

fun RegistrationEligibilityResponse.toDM(): VehicleEligibility {
    // The branch depends only on the eligible list. With 0 eligible and 3 non-eligible vehicles,
    // the result is NoVehicleEligible, and both the non-eligible entries and metadata.note are
    // dropped.
    return if (eligibleVehicles.isEmpty()) {
        VehicleEligibility.NoVehicleEligible(
            title = metadata.title,
            message = metadata.noEligibleVehicleMessage
        )
    } else {
        // This branch is taken when at least one vehicle is eligible. Both lists are mapped in
        // their original order, and the non-eligible list may be empty.
        VehicleEligibility.FewVehiclesEligible(
            title = metadata.title,
            eligibleVehicles = eligibleVehicles.map { it.toEligibleVehicleDM() },
            nonEligibleVehicles = nonEligibleVehicles.map { it.toNonEligibleVehicleDM() },
            note = metadata.note
        )
    }
}

fun VehicleRegistrationPaymentResponse.toDM(): RegistrationEvent {
    // Because this when is used as a value without an else branch, it must cover every response
    // variant, so adding a new variant breaks compilation until it is mapped here.
    return when (this) {
        is VehicleRegistrationPaymentResponse.PaymentNotRequired -> {
            RegistrationEvent.RegistrationStarted(message = this.message)
        }

        is VehicleRegistrationPaymentResponse.PaymentRequired -> {
            // Only the four ids from storeFrontRequest are carried over.
            RegistrationEvent.PaymentRequested(
                externalId = this.storeFrontRequest.externalId,
                ownerId = this.storeFrontRequest.onboardingOwnerId,
                inventoryId = this.storeFrontRequest.inventoryId,
                merchantId = this.storeFrontRequest.merchantId
            )
        }
    }
}


fun VehicleRegistrationABConfigResponse.toDM(): ZalriTorStage {
    // There is no else branch, so a new RegistrationFeeMode value must get its own ZalriTorStage
    // mapping before this compiles.
    return when (registrationFeeMode) {
        RegistrationFeeMode.PreDocFee -> ZalriTorStage.PreZalriTor
        RegistrationFeeMode.PostDocFee -> ZalriTorStage.PostZalriTor
    }
}
