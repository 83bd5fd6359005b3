package app.talvevan

import app.solratro.TalveVanViewModel
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.TalveVanInteractor
import kotlinx.coroutines.launch

/**
 * Wraps the card's shared interactor, with the card's view as the presenter. Back closes an open
 * popup.
 */
class TalveVanInteractorRib(
    private val interactorMP: TalveVanInteractor
) : BaseInteractor<TalveVanInteractor, TalveVanViewModel, TalveVanRouter>(interactorMP) {

    override fun handleBackPress(): Boolean {
        router.attachedRouter ?: return false
        interactorMP.launch { router.detachWelveRaPopUp() }
        return true
    }
}
