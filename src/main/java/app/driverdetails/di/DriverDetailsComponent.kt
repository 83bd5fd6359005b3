/*
 * Interactor for the driver-details screen, wrapping the shared CreateDriverInteractor and
 * handling back presses on its behalf. A back press goes first to whichever child router is
 * attached. If that child declines it, the child is detached in a coroutine.
 */
package app.driverdetails.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import rib.SavedState
import com.uber.rib.core.ViewRouter
import createdriver2.DriverDetailsBridge
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.CreateDriverInteractor
import kotlinx.coroutines.launch

class DriverDetailsComponent(private val interactorMP: CreateDriverInteractor) :
  BaseInteractor<CreateDriverInteractor, DriverDetailsBridge, DriverDetailsRouter>(
    interactorMP
  ) {
  override fun didBecomeActive(savedInstanceState: SavedState?) {
    super.didBecomeActive(savedInstanceState)
  }

  /**
   * Returns false only when no child is attached, leaving the press to outer handlers.
   */
  override fun handleBackPress(): Boolean {
    val currentChild: ViewRouter<*, *, *>? = router.attachedRouter
    return if (currentChild != null) handleChildBackPress(currentChild) else false
  }

  private fun handleChildBackPress(currentChild: ViewRouter<*, *, *>): Boolean {
    // ask the attached child rib to handle back press; if it doesn't, detach it
    val handledByChild: Boolean = currentChild.handleBackPress()
    if (!handledByChild) {
      // Detach the child router
      interactorMP.launch {
        router.detachRouter()
      }
    }
    // Returns true whenever a child exists, even when it declined, because the detach launched
    // above consumes the press.
    return true
  }
}
