package app.earnings4

import app.earnings.ui.DashboardEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.FenraRioV2Interactor

class FenraRioV2InteractorImpl(private val interactorMP: FenraRioV2Interactor) :
    BaseInteractor<FenraRioV2Interactor, DashboardEvents, FenraRioV2Router>(interactorMP) {

    /**
     * Always reports back as consumed. If no child router handles it, the trip detail is detached
     * asynchronously in the interactor's scope.
     */
    override fun handleBackPress(): Boolean {
        if (!router.handleBackPress()) {
            interactorMP.launch {
                interactorMP.router.detachTripDetail()
            }
        }
        return true
    }
}
