/*
 * Wraps the scoped BrivaLinInteractor for the RIB base class and handles back presses by detaching
 * the incentives child if it is attached, otherwise the trips child.
 */
package app.ribs.factory

import app.earnings.BrivaLinView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.garvolor.brivalin.BrivaLinInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch

@BindingScope
class BrivaLinNode @Inject constructor(private val interactorMP: BrivaLinInteractor) :
    BaseInteractor<BrivaLinInteractor, BrivaLinView, BrivaLinRouter>(interactorMP) {
    override fun handleBackPress(): Boolean {
        interactorMP.launch {
            when {
                router.galnoRioRouter != null -> {
                    router.detachIncentives()
                }
                router.garvoLorTripsRouter != null -> {
                    router.detachTrips()
                }
            }
        }
        // The detach runs in a launched coroutine, so this value is read immediately rather than
        // after detaching; true means a child was attached and the back press is consumed.
        return router.galnoRioRouter != null || router.garvoLorTripsRouter != null
    }
}
