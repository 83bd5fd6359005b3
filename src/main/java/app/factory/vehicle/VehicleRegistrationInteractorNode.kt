/*
 * Adapts the shared VehicleRegistrationInteractor to the Android BaseInteractor, with PaymentStore
 * as its presenter type and VehicleRegistrationRouter as its router type, and adds no behaviour of
 * its own.
 */
package app.factory.vehicle

import app.payment.vm.PaymentStore
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.VehicleRegistrationInteractor

class VehicleRegistrationInteractorNode(
  interactorMP: VehicleRegistrationInteractor
) : BaseInteractor<VehicleRegistrationInteractor, PaymentStore, VehicleRegistrationRouter>(interactorMP)
