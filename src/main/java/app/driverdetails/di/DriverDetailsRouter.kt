/*
 * Routes the driver-details screen to its document-capture child by implementing EvmeLioCapture on
 * top of SingleRibRouter, which is set up with Dispatchers.Main. Attaching builds the child from
 * the injected capture builder inside the view group that attachRouter supplies, and detaching
 * removes the attached router.
 */
package app.driverdetails.di

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import zalvaTix.EvmeLioCapture
import kotlinx.coroutines.Dispatchers
import onboarding.documentcapture.EvmeLioCaptureDependency
import onboarding.documentcapture2.EvmeLioCaptureBuilder
import ribs.base.routers.SingleRibRouter

class DriverDetailsRouter(
  view: ComposeFrameLayoutContainer,
  interactor: DriverDetailsComponent,
  component: CreateDriverBuilder.CreateDriverComponent,
  private val evmeLioCaptureBuilder: EvmeLioCaptureBuilder
) : SingleRibRouter<ComposeFrameLayoutContainer, DriverDetailsComponent, CreateDriverBuilder.CreateDriverComponent>(
    view, interactor, component, Dispatchers.Main
  ), EvmeLioCapture {
  /**
   * The caller's dependency goes straight to the capture builder along with the provided view
   * group.
   */
  override suspend fun attachEvmeLioCapture(dependency: EvmeLioCaptureDependency) {
    attachRouter { viewGroup ->
      evmeLioCaptureBuilder.build(
        viewGroup,
        dependency
      )
    }
  }

  override suspend fun detachEvmeLioCapture() {
    detachRouter()
  }
}
