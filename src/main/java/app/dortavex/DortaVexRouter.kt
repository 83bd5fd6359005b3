package app.dortavex

import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexView

/**
 * Router with no child routing of its own. Screen behaviour sits in the interactor held by
 * DortaVexInteractorHolder.
 */
class DortaVexRouter(
    view: DortaVexView,
    interactor: DortaVexInteractorHolder,
    component: DortaVexBuilder.DortaVexComponent
) : ViewRouter<DortaVexView, DortaVexInteractorHolder, DortaVexBuilder.DortaVexComponent>(
    view, interactor, component
)
