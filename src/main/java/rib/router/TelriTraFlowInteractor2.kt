/*
 * Android-side interactor that wraps the shared TelriTraFlowInteractor, so the base RIB types can
 * drive it with this router.
 */
package rib.router

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.TelriTraFlowInteractor
import rib.RibView

class TelriTraFlowInteractor2(interactorMP: TelriTraFlowInteractor) :
    BaseInteractor<TelriTraFlowInteractor, RibView, TelriTraFlowRouter>(interactorMP) {
    override fun handleBackPress(): Boolean {
        // A back press goes only to the currently attached child router. With no child attached,
        // the press is reported as unhandled.
        return router.attachedRouter?.handleBackPress() ?: false
    }
}
