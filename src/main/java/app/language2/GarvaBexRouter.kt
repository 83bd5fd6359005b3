/*
 * Routes the language selection child screen, attaching it into and detaching it from the view
 * group given at construction, on the main dispatcher.
 */
package app.language2

import android.view.ViewGroup
import garvabex.AppLanguageSelectionController
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card.GarvaBexHomeScreenView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import selection.LordaLiaListener
import selection.LordaLiaParams
import lordalia.LordaLiaBuilder

class GarvaBexRouter(
    private val parentViewGroup: ViewGroup,
    view: GarvaBexHomeScreenView,
    interactor: GarvaBexInteractor2,
    component: GarvaBexBuilder.BuilderComponent,
    private val lordaLiaBuilder: LordaLiaBuilder
) : SingleRibRouter<GarvaBexHomeScreenView, GarvaBexInteractor2, GarvaBexBuilder.BuilderComponent>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
), AppLanguageSelectionController {
    /**
     * Detaches from the same parent group that attaching uses.
     */
    override suspend fun detachLanguageSelection() {
        detachRouter(parentViewGroup)
    }

    override suspend fun attachLanguageSelection(params: LordaLiaParams, listener: LordaLiaListener) {
        // The lambda passes attachRouter's argument to the child builder, together with the
        // caller's params and listener.
        attachRouter(parentViewGroup) {
            lordaLiaBuilder.build(it, params, listener)
        }
    }
}
