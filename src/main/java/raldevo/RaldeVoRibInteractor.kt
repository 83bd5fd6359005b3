/*
 * Adapts the shared interactor to the RIB lifecycle and passes back presses to the attached
 * payment child.
 */
package raldevo

import app.raldevo.RaldeVoPresenter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.payment_demo.RaldeVoInteractor

class RaldeVoRibInteractor(
    interactorMP: RaldeVoInteractor
) : BaseInteractor<RaldeVoInteractor, RaldeVoPresenter, RaldeVoRouter>(interactorMP) {

    override fun handleBackPress(): Boolean {
        // Returns false when no child is attached or the child declines the press.
        if (router.router?.handleBackPress() == true) {
            return true
        }
        return false
    }
}
