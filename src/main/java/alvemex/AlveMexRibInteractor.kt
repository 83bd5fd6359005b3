/*
 * Adapts the shared AlveMexInteractor to the RIB BaseInteractor, which receives it as its inner
 * interactor.
 */
package alvemex

import app.details.ScheduleOrderView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.alvemex.AlveMexInteractor

class AlveMexRibInteractor(interactorMP: AlveMexInteractor) :
        BaseInteractor<AlveMexInteractor, ScheduleOrderView, AlveMexRouter>(interactorMP) {
    private val interactor = interactorMP

    /**
     * Every back press is consumed: the shared interactor is detached and true is returned, so the
     * press goes no further.
     */
    override fun handleBackPress(): Boolean {
        interactor.detach()
        return true
    }
}
