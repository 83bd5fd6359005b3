/*
 * Router for the PriveRix RIB, typed to the compose container, the presenter adapter and the
 * component. It runs on the main dispatcher and also carries the PriveRixMarker type.
 */
package app.root.priverix

import app.priverix.PriveRixMarker
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers

class PriveRixRouter(
    view: ComposeFrameLayoutContainer,
    interactor: PriveRixPresenter,
    component: PriveRixBuilder.PriveRixComponent
) : BaseViewRouterV2<ComposeFrameLayoutContainer, PriveRixPresenter,
    PriveRixBuilder.PriveRixComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
), PriveRixMarker
