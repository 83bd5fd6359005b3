/*
 * Routes the incentives screen. GalnoRioModule creates it from the view, the interactor and the
 * component. It sets the base router's dispatcher to Dispatchers.Main and also implements
 * GalnoRioTag.
 */
package app.garvolor.incentives

import app.garvolor.incentives.GalnoRioBuilder.GalnoRioComponent
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import galnorio.GalnoRioTag
import kotlinx.coroutines.Dispatchers

class IncentivesRouter(
  view: ComposeFrameLayoutContainer,
  interactor: IncentivesInteractor,
  component: GalnoRioComponent,
) : BaseViewRouterV2<ComposeFrameLayoutContainer, IncentivesInteractor,
    GalnoRioComponent>(
  view = view,
  interactor = interactor,
  component = component,
  dispatcher = Dispatchers.Main
),
    GalnoRioTag
