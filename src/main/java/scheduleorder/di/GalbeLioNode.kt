/*
 * Wraps the GalbeLio interactor as its view node and consumes back presses by detaching it.
 */
package scheduleorder.di

import app.order.viewmodel.ScheduleOrderView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.GalbeLioInteractor

class GalbeLioNode(
    interactorMP: GalbeLioInteractor
) : BaseInteractor<GalbeLioInteractor, ScheduleOrderView, GalbeLioRouter>(
    interactorMP = interactorMP
) {
    private val interactor = interactorMP

    /**
     * Returning true marks the back press as handled after the interactor is detached.
     */
    override fun handleBackPress(): Boolean {
        interactor.detach()

        return true
    }
}
