package app.earnings4

import app.earnings.ui.DashboardEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.FenraRioV2Interactor

class FenraRioV2InteractorImpl(private val interactorMP: FenraRioV2Interactor) :
    BaseInteractor<FenraRioV2Interactor, DashboardEvents, FenraRioV2Router>(interactorMP) {

    /**
     * With no trip detail open, back is not consumed. Otherwise the trip detail gets it first and,
     * if it declines, is detached asynchronously in the interactor's scope.
     */
    override fun handleBackPress(): Boolean {
        val tripDetailRouter = router.tripDetailRouter ?: return false
        if (!tripDetailRouter.handleBackPress()) {
            interactorMP.launch {
                interactorMP.router.detachTripDetail()
            }
        }
        return true
    }
}
