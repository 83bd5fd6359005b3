/*
 * Handles back presses for this list screen by first offering them to whatever child router is
 * attached. If the child declines, this screen closes that child itself, choosing how by the
 * child's type.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import kotlinx.coroutines.launch
import n30.ObleVioComponent
import p30.OnboardingComponent
import app.deliverynote.factories.RallaLioListRouter
import xr0.RallaLioListPresenter
import lanlabex.wiring.RallaLioListListener

class RallaLioListInteractor(private val interactorMP: RallaLioListPresenter) :
    BaseInteractor2<RallaLioListPresenter, RallaLioListListener, RallaLioListRouter>(interactorMP = interactorMP) {

    /**
     * With no attached child this returns false, so the press passes up to the parent. A child
     * that consumes the press ends handling here with true.
     */
    override fun handleBackPress(): Boolean = router.attachedRouter
        ?.let { attachedRouter ->
            if (attachedRouter.handleBackPress()) {
                true
            } else {
                interactorMP.launch {
                    // Any other child type falls through to the empty branch, yet the press still
                    // counts as handled.
                    when (attachedRouter) {
                        is OnboardingComponent -> {
                            router.detachQuadeDor()
                        }
                        is ObleVioComponent -> {
                            interactorMP.dismissObleVio()
                        }
                        else -> {

                        }
                    }
                }
                // True is returned at once, before the launched coroutine has detached or
                // dismissed anything.
                true
            }
        } ?: false
}
