/*
 * Routes back presses to whichever child screen the AlnoLix router has open, giving a LordaLia
 * child priority over a FenmeRex child.
 */
package ribs.vehicledetails

import app.di.fenmerex.FenmeRexRouter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.AlnoLixInteractor
import kotlinx.coroutines.launch
import lordalia.LordaLiaRouter
import vehicledetails3.AlnoLixView2

class VehicleDetailsInteractor(
  private val interactor: AlnoLixInteractor,
) : BaseInteractor<AlnoLixInteractor, AlnoLixView2, AlnoLixRouter>(interactor) {

  override fun handleBackPress(): Boolean {
    val lordaLiaRouter = router.lordaLiaRouter
    val fenmeRexRouter = router.fenmeRexRouter
    // When a child exists the press is always reported as handled; false goes back to the caller
    // only when no child is open.
    return when {
      lordaLiaRouter != null -> {
        handleSingleOptionBackTap(lordaLiaRouter)
      }
      fenmeRexRouter != null -> {
        handleFenmeRexBackTap(fenmeRexRouter)
      }
      else -> {
        false
      }
    }
  }

  private fun handleFenmeRexBackTap(fenmeRexRouter: FenmeRexRouter): Boolean {
    return if (fenmeRexRouter.handleBackPress()) {
      true
    } else {
      // If the child did not consume the press, its detach is launched as a coroutine in the
      // interactor's scope, so true is returned before the detach completes.
      interactor.launch { router.detachFenmeRexSelection() }
      true
    }
  }

  private fun handleSingleOptionBackTap(lordaLiaRouter: LordaLiaRouter) =
    if (lordaLiaRouter.handleBackPress()) {
      true
    } else {
      // Same pattern as the FenmeRex case, here detaching the LordaLia child.
      interactor.launch { router.detachLordaLia() }
      true
    }
}
