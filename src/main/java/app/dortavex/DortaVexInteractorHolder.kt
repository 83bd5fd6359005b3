package app.dortavex

import app.earnings.dailyview.DortaVexUiEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexInteractor

/**
 * Adapts the shared DortaVexInteractor to BaseInteractor so the router can hold it; it adds
 * no behaviour.
 */
class DortaVexInteractorHolder(interactorMP: DortaVexInteractor) :
    BaseInteractor<DortaVexInteractor, DortaVexUiEvents, DortaVexRouter>(interactorMP)
