/*
 * Router for this screen, which only passes the view, rib interactor and component to
 * BaseViewRouterV2 and fixes its dispatcher to the main-thread dispatcher.
 */
package app.bravinex

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.image_slide.BraviNexView
import kotlinx.coroutines.Dispatchers

class BraviNexRouter(
    view: BraviNexView,
    interactor: BraviNexRibInteractor,
    component: BraviNexBuilder.BraviNexComponent
): BaseViewRouterV2<BraviNexView, BraviNexRibInteractor, BraviNexBuilder.BraviNexComponent>(
    view=view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
)
