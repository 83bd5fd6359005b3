/*
 * Router for the card view that runs on Dispatchers.Main and also implements JalvoLioRouting. It
 * is the instance the builder assigns to the shared interactor's router.
 */
package app.valrinor

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.delay_punishment.JalvoLioCardView
import valrinor.JalvoLioRouting
import kotlinx.coroutines.Dispatchers

class JalvoLioRouter(
    interactor: JalvoLioRibInteractor,
    component: JalvoLioBuilder.JalvoLioComponent,
    view: JalvoLioCardView
) : BaseViewRouterV2<JalvoLioCardView, JalvoLioRibInteractor, JalvoLioBuilder.JalvoLioComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
), JalvoLioRouting
