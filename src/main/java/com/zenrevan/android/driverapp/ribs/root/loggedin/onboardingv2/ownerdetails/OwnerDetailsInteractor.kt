/*
 * Wires the owner-details onboarding step into the base interactor with the shared interactorMP,
 * and routes back presses to whichever child router is attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import rib.SavedState as Bundle
import kotlinx.coroutines.launch
import ownerdetailsinteractor.OwnerDetailsInteractorMP
import app.ownerdetails.OwnerDetailsEvents as OwnerDetailsPresenter
import app.onboarding6.OwnerDetailsRouter
import com.uber.rib.core.ViewRouter as BaseRouter

class OwnerDetailsInteractor(
    val interactorMP: OwnerDetailsInteractorMP
) : BaseInteractor2<
    OwnerDetailsInteractorMP,
    OwnerDetailsPresenter,
    OwnerDetailsRouter>(
    interactorMP
) {
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
    }

    override fun handleBackPress(): Boolean {
        // With no attached child, the safe call gives null and the elvis returns false, so this
        // interactor leaves the press unhandled.
        return router.attachedRouter?.handleBackClickOnChild() ?: false
    }

    // If the child doesn't consume the back press, it is detached; the press is always handled.
    fun BaseRouter<*, *, *>.handleBackClickOnChild(): Boolean {
        // Inside this extension, handleBackPress resolves to the receiver router's own method, not
        // this interactor's override.
        return if (handleBackPress()) {
            true
        } else {
            // Detaching runs in a coroutine launched on interactorMP, so true may be returned
            // before the child is removed.
            interactorMP.launch {
                router.detachRouter()
            }
            true
        }
    }
}
