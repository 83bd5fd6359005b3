/*
 * RIB-side interactor for the Incentive scope. It wraps the shared IncentiveInteractor and passes
 * back presses to whichever child router is attached.
 */
package app.incentives

import app.incentives.IncentiveBuilder.IncentiveScope
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.IncentiveInteractor
import incentives3.IncentivesView
import javax.inject.Inject

@IncentiveScope
class IncentiveRibInteractor @Inject constructor(interactorMP: IncentiveInteractor) : BaseInteractor<IncentiveInteractor, IncentivesView, IncentiveRouter>(interactorMP) {

    override fun handleBackPress(): Boolean {
        // With no child attached this returns false, so the back press stays unhandled here.
        val activeChild = (router as IncentiveRouter).attachedRouter
        return activeChild?.handleBackPress() ?: false
    }
}
