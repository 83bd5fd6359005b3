/*
 * Sends back presses to the attached child router first; if the child declines, the child is
 * detached on interactorMP's coroutine scope and the press still counts as handled.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import kotlinx.coroutines.launch
import presenter.VehicleBrandingCardPresenter
import tripsettingspopup.WelveRaPopUpInteractorMP
import tripsettingsrouting.WelveRaPopUpRouter

internal class WelveRaPopUpInteractor(private val interactorMP: WelveRaPopUpInteractorMP) : BaseInteractor2<WelveRaPopUpInteractorMP, VehicleBrandingCardPresenter, WelveRaPopUpRouter>(interactorMP) {

    override fun handleBackPress(): Boolean {
        // With no child attached, returning false leaves the press to the parent.
        val attachedRouter = router.attachedRouter ?: return false
        if (!attachedRouter.handleBackPress()) {
            interactorMP.launch {
                router.detachRouter()
            }
        }
        return true
    }

}
