/*
 * Handles back presses for the create-driver step by handing them to the attached child router
 * first; when the child does not use the press, this router detaches itself in a coroutine started
 * on interactorMP.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import com.uber.rib.core.Bundle
import createdriver.CreateDriverInteractorMP
import createdriverrouting.CreateDriverRouter
import createdriverview.CreateDriverPresenter
import kotlinx.coroutines.launch
import ribrouting.BaseRouter
import routing.DetachableRouter

class CreateDriverInteractor constructor(
    val interactorMP: CreateDriverInteractorMP,
) : BaseInteractor2<CreateDriverInteractorMP, CreateDriverPresenter, CreateDriverRouter>(
    interactorMP = interactorMP
) {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
    }

    fun handleBackClickOnChild(childRouter: BaseRouter<*, *, *>): Boolean {
        val handled: Boolean = childRouter.handleBackPress()
        if (!handled) {
            // The detach runs in a coroutine, so it may finish only after this method has
            // returned.
            interactorMP.launch {
                (router as DetachableRouter<*>).detachRouter()
            }
        }
        // Returns true even when the child did not use the press, because the detach then takes
        // care of it.
        return true
    }

    override fun handleBackPress(): Boolean {
        // With no attached child router this returns false, which leaves the press to the caller.
        return router.getAttachedRouter()?.let { handleBackClickOnChild(it) } ?: false
    }
}
