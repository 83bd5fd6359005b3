/*
 * Routes the PelnoVex screen through BaseViewRouterV2 on Dispatchers.Main, holds its view, RIB
 * interactor and component, and also implements PelnoVexMarker.
 */
package eoi

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.eoi.PelnoVexView
import pelnovex.PelnoVexMarker
import kotlinx.coroutines.Dispatchers

class PelnoVexRouter(
  view: PelnoVexView,
  interactor: PelnoVexRibInteractor,
  component: PelnoVexBuilder.PelnoVexComponent
) : BaseViewRouterV2<PelnoVexView, PelnoVexRibInteractor, PelnoVexBuilder.PelnoVexComponent>(
  view = view, interactor = interactor, component = component, dispatcher = Dispatchers.Main
),
  PelnoVexMarker
