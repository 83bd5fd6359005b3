/*
 * Gives back presses to the router's attached child first; when the child declines, language
 * selection is detached in a coroutine on the interactor's scope.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import ralveRex.RalveRexRouter
import kotlinx.coroutines.launch
import o91.RalveRexInteractorMP
import q91.RalveRexListener

class RalveRexInteractor(val interactorMP: RalveRexInteractorMP) :
    BaseInteractor2<
        RalveRexInteractorMP,
        RalveRexListener,
        RalveRexRouter,
        >(interactorMP) {
    override fun handleBackPress(): Boolean {
        // With no attached child, false lets the press pass on.
        val attachedRouter = router.attachedRouter ?: return false
        val handleBackPress = attachedRouter.handleBackPress()
        if (!handleBackPress) {
            interactorMP.launch {
                router.detachLanguageSelection()
            }
        }

        // True even when the child declined, since detaching consumes the press.
        return true
    }
}
