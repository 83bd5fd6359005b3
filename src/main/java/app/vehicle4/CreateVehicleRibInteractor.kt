package app.vehicle4

import app.vehicledetails.CreateVehicleEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleInteractor

/**
 * Wraps the shared create-vehicle interactor for the Android base class, with the compose bridge's
 * CreateVehicleEvents as the presenter type.
 */
class CreateVehicleRibInteractor(
  interactorMP: CreateVehicleInteractor
) : BaseInteractor<CreateVehicleInteractor, CreateVehicleEvents, CreateVehicleRouter>(interactorMP)
