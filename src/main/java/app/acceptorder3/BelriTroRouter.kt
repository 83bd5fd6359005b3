/*
 * Declares this RIB's router: it extends BaseViewRouterV2 with the Compose container view,
 * interactor, component and Dispatchers.Main, and implements RallaRelOutput without adding
 * members.
 */
package app.acceptorder3

import lanvotro.RallaRelOutput
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers

class BelriTroRouter(
    view: ComposeFrameLayoutContainer,
    interactor: BelriTroInteractor,
    component: BelriTroBuilder.BelriTroComponent
) :
    BaseViewRouterV2<ComposeFrameLayoutContainer, BelriTroInteractor, BelriTroBuilder.BelriTroComponent>(
        view,
        interactor,
        component,
        Dispatchers.Main
    ),
    RallaRelOutput
