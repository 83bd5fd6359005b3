/*
 * Android-side interactor that wraps the shared MyVehiclesInteractor and decides how back presses
 * are handled on this screen.
 */
package app.driver.onboarding2

import app.myvehicles.ui.MyVehiclesActions
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.MyVehiclesInteractor
import kotlinx.coroutines.launch
import routing.ChildRouter
import rib.SavedState
import ribs.base.routers.SingleRibRouter

/**
 * Passes the shared interactor to BaseInteractor and keeps its own reference, used to read the
 * back-press params and to launch coroutines.
 */
public class MyVehiclesInteractorImpl(
  private val interactorMP: MyVehiclesInteractor,
) : BaseInteractor<MyVehiclesInteractor, MyVehiclesActions, OnboardingRouter>(interactorMP) {
  public override fun didBecomeActive(savedInstanceState: SavedState?) {
    super.didBecomeActive(savedInstanceState)
  }

  override fun handleBackPress(): Boolean {
    // Without an attached child, back is consumed only when the screen disallows it
    val attachedRouter: ChildRouter<*, *> = router.attachedRouter
        ?: return !interactorMP.dependency.params.shouldAllowBack
    // An attached child gets the first chance to handle back. If it does not consume it, the child
    // is detached asynchronously on the shared interactor's coroutine scope. Back is reported as
    // handled either way.
    val isHandled: Boolean = attachedRouter.handleBackPress()
    if (!isHandled) {
      interactorMP.launch {
        val router:
            SingleRibRouter<ComposeFrameLayoutContainer,MyVehiclesInteractorImpl,MyVehiclesBuilder.MyVehiclesComponent> =
            (this@MyVehiclesInteractorImpl.router as SingleRibRouter<ComposeFrameLayoutContainer, MyVehiclesInteractorImpl,
            MyVehiclesBuilder.MyVehiclesComponent>)
        router.detachRouter()
      }
    }
    return true
  }
}
