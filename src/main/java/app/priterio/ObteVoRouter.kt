package app.priterio

import app.dispatchers.DispatcherProvider
import app.norrovik.ObteVoMarker
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer

/**
 * Built only by the scoped provider in ObteVoModule, so there is one per component; it
 * runs on the main dispatcher.
 */
class ObteVoRouter(
    view: ComposeFrameLayoutContainer,
    interactor: ObteVoInteractorNode,
    component: ObteVoBuilder.ObteVoComponent
) : BaseViewRouterV2<
    ComposeFrameLayoutContainer,
    ObteVoInteractorNode,
    ObteVoBuilder.ObteVoComponent
    >
(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = DispatcherProvider.mainDispatcher
),
    ObteVoMarker
