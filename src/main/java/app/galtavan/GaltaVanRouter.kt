package app.galtavan

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan.GaltaVanView

/**
 * Ties the inflated GaltaVanView to the interactor holder and to the component that created
 * both.
 */
class GaltaVanRouter(
    view: GaltaVanView,
    interactor: GaltaVanInteractorHolder,
    component: GaltaVanBuilder.GaltaVanComponent
) : BaseViewRouterV2<
    GaltaVanView,
    GaltaVanInteractorHolder,
    GaltaVanBuilder.GaltaVanComponent
    >(view, interactor, component)
