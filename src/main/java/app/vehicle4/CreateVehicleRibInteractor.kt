package app.vehicle4

import app.vehicledetails.CreateVehicleEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleInteractor
import kotlinx.coroutines.launch

/**
 * Wraps the shared create-vehicle interactor for the Android base class, with the compose bridge's
 * CreateVehicleEvents as the presenter type.
 */
class CreateVehicleRibInteractor(
  private val interactorMP: CreateVehicleInteractor
) : BaseInteractor<CreateVehicleInteractor, CreateVehicleEvents, CreateVehicleRouter>(interactorMP) {

  /**
   * An attached option sheet or document capture gets the back press first; if it declines, it is
   * detached. With nothing attached, the press passes on to the parent.
   */
  override fun handleBackPress(): Boolean {
    val child = router.attachedRouter ?: return false
    if (!child.handleBackPress()) interactorMP.launch { router.detachRouter() }
    return true
  }
}
