package app.synolio

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import kotlinx.coroutines.Dispatchers
import synolio.SynoLioRouting

/**
 * Runs the base router on Dispatchers.Main and implements SynoLioRouting, so it can be
 * assigned as the shared interactor's router.
 */
class SynoLioRouter(
  view: ComposeCardViewContainer,
  interactor: SynoLioRibInteractor,
  component: SynoLioBuilder.SynoLioComponent
) : BaseViewRouterV2<ComposeCardViewContainer,
    SynoLioRibInteractor,
    SynoLioBuilder.SynoLioComponent>(view, interactor, component, Dispatchers.Main),
  SynoLioRouting
