/*
 * Adapts the shared CybeLorInteractor to the RIB framework by passing it to BaseInteractor, typed
 * with the CybeLorView2 presenter and CybeLorRouter.
 */
package di.cybelor

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import javax.inject.Inject
import cyterio.CybeLorView2
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.CybeLorInteractor

class CybeLorRibInteractor @Inject constructor(
    interactorMP: CybeLorInteractor
) : BaseInteractor<CybeLorInteractor, CybeLorView2, CybeLorRouter>(
    interactorMP
)
