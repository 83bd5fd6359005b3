/*
 * Routes the language card's single child, language selection, on the main dispatcher. Attaching
 * builds the child through the injected builder inside the screen's view group, and detaching
 * removes whatever child is attached there.
 */
package app.languagecard

import android.view.ViewGroup
import applanguage.LanguageSelectionController
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.app_language_card.GarvaBexView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import selection.LordaLiaListener
import selection.LordaLiaParams
import lordalia.LordaLiaBuilder

class GarvaBexRouter(
    private val parentViewGroup: ViewGroup,
    private val view: GarvaBexView,
    interactor: GarvaBexInteractorImpl,
    component: GarvaBexBuilder.GarvaBexComponent,
    private val lordaLiaBuilder: LordaLiaBuilder
) : SingleRibRouter<GarvaBexView, GarvaBexInteractorImpl, GarvaBexBuilder.GarvaBexComponent>(
    view, interactor, component, Dispatchers.Main
), LanguageSelectionController {

    override suspend fun attachLanguageSelection(
        params: LordaLiaParams,
        listener: LordaLiaListener
    ) {
        attachRouter(
            parentViewGroup
        ) {
            // `it` is the view group supplied by attachRouter, and params and listener pass
            // unchanged to the child builder.
            return@attachRouter lordaLiaBuilder.build(it, params, listener)
        }
    }

    override suspend fun detachLanguageSelection() {
        detachRouter(parentViewGroup)
     }

}
