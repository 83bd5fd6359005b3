package app.earnings.weekdays

import app.weekdays.WeekdaysContract
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysInteractor
import javax.inject.Inject

/**
 * [WeekdaysInteractorNode] is a wrapper on [BaseInteractor].
 *
 * This will take an instance of [WeekdaysInteractor].
 */
class WeekdaysInteractorNode @Inject constructor(
    interactorMP: WeekdaysInteractor,
) : BaseInteractor<WeekdaysInteractor, WeekdaysContract, WeekdaysRouter>(interactorMP)
