/*
 * TeldaRaRouter joins the TeldaRa view, RIB interactor and component, and takes all of its
 * behavior from BaseViewRouterV2.
 */
package teldara

import teldara.TeldaRaBuilder.TeldaRaComponent
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step.TeldaRaView

class TeldaRaRouter(
    view: TeldaRaView,
    interactor: TeldaRaRibInteractor,
    component: TeldaRaComponent) : BaseViewRouterV2<TeldaRaView, TeldaRaRibInteractor, TeldaRaComponent>(
    view,
    interactor,
    component
) {

}
