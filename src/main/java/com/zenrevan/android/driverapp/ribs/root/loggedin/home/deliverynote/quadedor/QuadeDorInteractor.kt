/*
 * Handles back presses on this screen by first forwarding them to the attached child router. When
 * that child declines, the presenter's router detaches the CalviVik child.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import kotlinx.coroutines.launch
import p30.OnboardingComponent
import ur0.QuadeDorPresenter
import wr0.QuadeDorListener

class QuadeDorInteractor(private val interactorMP : QuadeDorPresenter) : BaseInteractor2<QuadeDorPresenter, QuadeDorListener, OnboardingComponent>(interactorMP) {

    override fun handleBackPress(): Boolean = router
        .attachedRouter
        ?.handleBackPress()
        ?.let {
            // With no attached child the chain yields null and the method returns false; a child
            // that consumed the press skips the detach.
            if (!it) {
                interactorMP.launch {
                    interactorMP.router.detachCalviVik()
                }
            }
            // Handled is reported immediately, while the detach runs later inside the launched
            // coroutine.
            true
        } ?: false
}
