package app.languagecard

import app.language.card.GarvaBexPresenter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexInteractor
import kotlinx.coroutines.launch

class GarvaBexInteractorImpl(interactorMP: GarvaBexInteractor) :
    BaseInteractor<GarvaBexInteractor, GarvaBexPresenter, GarvaBexRouter>(interactorMP) {
    private val interactor = interactorMP
    /**
     * Returns false only when no child is attached, which leaves the back press to the parent.
     * Otherwise the detach runs in the interactor's coroutine scope.
     */
    override fun handleBackPress(): Boolean {
        val attachedRouter = router.attachedRouter ?: return false
        if (!attachedRouter.handleBackPress()) {
            // the attached child did not handle it, so detach the language selection
            interactor.launch {
                router.detachLanguageSelection()
            }
        }
        return true // consume the back press
    }
}
