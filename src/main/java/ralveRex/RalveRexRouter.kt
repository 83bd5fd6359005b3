/*
 * Routes the RalveRex card. As its LanguageSelectionController, it attaches and detaches the
 * LordaLia language-selection child in the screen-level parentViewGroup. SingleRibRouter is given
 * Dispatchers.Main. The same view group is used for both attach and detach, so detach finds the
 * child that attach added.
 */
package ralveRex

import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card.RalveRexView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import selection.LordaLiaListener
import selection.LordaLiaParams
import lordalia.LordaLiaBuilder
import ralveRex.RalveRexBuilder.RalveRexComponent
import training.language.LanguageSelectionController

class RalveRexRouter(
    private val parentViewGroup: ViewGroup,
    view: RalveRexView,
    interactor: RalveRexRibInteractor,
    component: RalveRexComponent,
    private val lordaLiaBuilder: LordaLiaBuilder
) : SingleRibRouter<RalveRexView, RalveRexRibInteractor, RalveRexComponent>(
    view, interactor, component, Dispatchers.Main
), LanguageSelectionController {

    override suspend fun attachLanguageSelection(params: LordaLiaParams, listener: LordaLiaListener) {
        // The lambda gets the target view group as it and builds the child there. The child also
        // gets navigation-bar padding.
        attachRouter(parentViewGroup) {
            lordaLiaBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener,
                applyNavigationBarsPadding = true
            )
        }
    }

    override suspend fun detachLanguageSelection() {
        // Uses the same parentViewGroup as attachLanguageSelection.
        detachRouter(parentViewGroup)
    }
}
