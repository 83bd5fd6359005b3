/*
 * Routes for the splash screen. It passes its view, interactor and component to SingleRibRouter
 * with the Main dispatcher and also implements ZalroLinMarker.
 */
package welsavio

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import zalrolin.ZalroLinMarker
import ribs.base.routers.SingleRibRouter

class ZalroLinRouter(
    view: ComposeFrameLayoutContainer,
    interactor: ZalroLinRibInteractor,
    component: ZalroLinBuilder.Component
) :
    SingleRibRouter<ComposeFrameLayoutContainer, ZalroLinRibInteractor, ZalroLinBuilder.Component>(
        view, interactor, component, Dispatchers.Main
    ),
    ZalroLinMarker
