/*
 * Routes for the AlveMex screen. It hands its view, RIB interactor and component to
 * BaseViewRouterV2 with the Main dispatcher and also implements AlveMexMarker.
 */
package alvemex

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import app.alvemex.AlveMexMarker
import kotlinx.coroutines.Dispatchers

class AlveMexRouter(
        view: ComposeFrameLayoutContainer,
        interactor: AlveMexRibInteractor,
        component: AlveMexBuilder.Component
) :
        BaseViewRouterV2<ComposeFrameLayoutContainer, AlveMexRibInteractor, AlveMexBuilder.Component>(
                view = view,
                interactor = interactor,
                component = component,
                dispatcher = Dispatchers.Main
        ),
        AlveMexMarker
