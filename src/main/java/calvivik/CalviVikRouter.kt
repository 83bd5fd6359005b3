package calvivik

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik.CalviVikView
import kotlinx.coroutines.Dispatchers

/**
 * The confirmation attaches no children; the router only holds the view, interactor and graph.
 */
class CalviVikRouter(
    view: CalviVikView,
    interactor: CalviVikInteractorHolder,
    component: CalviVikBuilder.CalviVikComponentBuilder
) : BaseViewRouterV2<CalviVikView, CalviVikInteractorHolder, CalviVikBuilder.CalviVikComponentBuilder>(
    view, interactor, component, Dispatchers.Main
)
