package ralveRex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexInteractor
import kotlinx.coroutines.launch
import quaritra.RalveRexView2 as RalveRexViewMP

class RalveRexRibInteractor(private val interactorMP: RalveRexInteractor) :
    BaseInteractor<RalveRexInteractor, RalveRexViewMP, RalveRexRouter>(interactorMP) {

    override fun handleBackPress(): Boolean {
        // asking the child rib's stack to handle back press first. If it doesn't have anything to handle it,
        // then this backPress handled will take care of it.
        val routerHandledBackPress = router.attachedRouter?.handleBackPress() ?: return false
        // The child declined it, so the language selection is closed. The press still counts as
        // handled.
        if (routerHandledBackPress.not()) {
            interactorMP.launch {
                router.detachLanguageSelection()
            }
        }
        return true
    }
}
