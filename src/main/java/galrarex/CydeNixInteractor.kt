/*
 * Handles back presses for the earnings overview by passing them to the CybeLor child whenever one
 * is attached.
 */
package galrarex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import di.cybelor.CybeLorRouter
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor
import velrodex.CydeNixView2

class CydeNixInteractor(interactorMP: CydeNixViewInteractor) :
    BaseInteractor<CydeNixViewInteractor, CydeNixView2, CydeNixRouter>(interactorMP) {
    private val interactor = interactorMP

    private fun handleNonTripBackPress(cybeLorRouter: CybeLorRouter):Boolean{
        val isHandledByChild = cybeLorRouter.handleBackPress()
        if(!isHandledByChild)interactor.detachCybeLorPopup()
        // Once a CybeLor child is attached the press is consumed either way: the child gets it
        // first, and if it declines, the popup is detached.
        return true
    }
    override fun handleBackPress(): Boolean {
        return router.getCybeLorRouter()?.let {
            handleNonTripBackPress(it)
        }?:false
    }

}
