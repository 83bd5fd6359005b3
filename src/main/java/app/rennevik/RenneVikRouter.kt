package app.rennevik

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

/**
 * Router for the RenneVik RIB, tying its Compose container, platform interactor and component
 * together. Beyond SingleRibRouter, it only fixes the dispatcher to Dispatchers.Main.
 */
class RenneVikRouter(
  view: ComposeFrameLayoutContainer,
  interactor: RenneVikRibInteractor,
  component: RenneVikBuilder.RenneVikComponent,
) : SingleRibRouter<ComposeFrameLayoutContainer, RenneVikRibInteractor, RenneVikBuilder.RenneVikComponent>(
  view = view,
  interactor = interactor,
  component = component,
  Dispatchers.Main,
)
