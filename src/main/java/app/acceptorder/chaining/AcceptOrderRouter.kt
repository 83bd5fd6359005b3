package app.acceptorder.chaining

import app.midetia.MideTiaMarker
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers

/**
 * Router work runs on Dispatchers.Main. MideTiaMarker tags this router for code that looks
 * for it.
 */
class AcceptOrderRouter(
    view: ComposeFrameLayoutContainer,
    interactor: AcceptOrderInteractor,
    component: AcceptOrderBuilder.ComponentBuilder
) : BaseViewRouterV2<ComposeFrameLayoutContainer, AcceptOrderInteractor, AcceptOrderBuilder.ComponentBuilder>(
    view, interactor, component, Dispatchers.Main
), MideTiaMarker
