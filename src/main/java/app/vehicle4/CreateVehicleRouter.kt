package app.vehicle4

import app.vehiclecreate.CreateVehicleChildRouter
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import lordalia.LordaLiaBuilder
import onboarding.documentcapture.EvmeLioCaptureDependency
import onboarding.documentcapture2.EvmeLioCaptureBuilder
import ribs.base.routers.SingleRibRouter
import selection.LordaLiaListener
import selection.LordaLiaParams

/**
 * Router of the create-vehicle RIB: attaches the option sheet (city, body detail, fuel type) or the
 * document capture over the form, one at a time.
 */
class CreateVehicleRouter(
  view: ComposeFrameLayoutContainer,
  interactor: Interactor<*, *>,
  component: InteractorBaseComponent<*>,
  private val lordaLiaBuilder: LordaLiaBuilder,
  private val evmeLioCaptureBuilder: EvmeLioCaptureBuilder,
) : SingleRibRouter<ComposeFrameLayoutContainer, Interactor<*, *>, InteractorBaseComponent<*>>(
  view,
  interactor,
  component,
  Dispatchers.Main
), CreateVehicleChildRouter {

  override suspend fun attachLordaLia(params: LordaLiaParams, listener: LordaLiaListener) {
    attachRouter { lordaLiaBuilder.build(it, params, listener) }
  }

  override suspend fun detachLordaLia() = detachRouter()

  override suspend fun attachEvmeLioCapture(dependency: EvmeLioCaptureDependency) {
    attachRouter { evmeLioCaptureBuilder.build(it, dependency) }
  }

  override suspend fun detachEvmeLioCapture() = detachRouter()
}
