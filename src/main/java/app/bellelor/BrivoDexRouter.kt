/*
 * Router of the screen that ties the view, RIB interactor and component together on the main
 * dispatcher, and also implements the shared code's router interface under the imported alias.
 */
package app.bellelor

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import outstation.preference.BrivoDexComponent as BrivoDexSharedRouter

public class BrivoDexRouter(
  view: ComposeFrameLayoutContainer,
  interactor: BrivoDexRibInteractor,
  component: BrivoDexBuilder.BrivoDexComponent
) :
    BaseViewRouterV2<ComposeFrameLayoutContainer, BrivoDexRibInteractor, BrivoDexBuilder.BrivoDexComponent>(
        view = view,
        interactor = interactor,
        component = component,
        dispatcher = Dispatchers.Main
    ),
    BrivoDexSharedRouter
