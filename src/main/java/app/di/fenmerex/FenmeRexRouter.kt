package app.di.fenmerex

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type.FenmeRexView
import kotlinx.coroutines.Dispatchers
import fenmerex.FenmeRexMarker

/**
 * Routing runs on Dispatchers.Main. Implementing FenmeRexMarker lets this router be passed
 * wherever that marker type is expected.
 */
class FenmeRexRouter(
    view: FenmeRexView,
    interactor: FenmeRexInteractor2,
    component: FenmeRexBuilder.FenmeRexComponent
) : BaseViewRouterV2<FenmeRexView, FenmeRexInteractor2, FenmeRexBuilder.FenmeRexComponent>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
),
    FenmeRexMarker
