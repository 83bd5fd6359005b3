package app.vehicle4

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

/**
 * Router of the create-vehicle RIB (see CreateVehicleBuilder: nothing builds it yet).
 */
class CreateVehicleRouter(
  view: ComposeFrameLayoutContainer,
  interactor: Interactor<*, *>,
  component: InteractorBaseComponent<*>,
) : SingleRibRouter<ComposeFrameLayoutContainer, Interactor<*, *>, InteractorBaseComponent<*>>(
  view,
  interactor,
  component,
  Dispatchers.Main
)
