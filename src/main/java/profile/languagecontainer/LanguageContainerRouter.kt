/*
 * Mounts the two language card children inside its view when shared code calls the
 * LanguageCardsIncluder methods. It keeps each resulting child router so that the rib interactor
 * can pass back presses to them. Each include looks up a container in the view by id, builds the
 * child with the screen-level view group and that container, and attaches it. Until its include
 * has run, each child router stays null.
 */
package profile.languagecontainer

import android.view.ViewGroup
import app.language.container.LanguageCardsIncluder
import app.languagecard.GarvaBexBuilder
import app.languagecard.GarvaBexRouter
import applanguage.GarvaBexDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.language_container.LanguageContainerView
import kotlinx.coroutines.Dispatchers
import profile.languagecontainer.LanguageContainerDependencies.LanguageContainerComponent
import training.language.RalveRexDependency
import ralveRex.RalveRexBuilder
import ralveRex.RalveRexRouter

class LanguageContainerRouter(
    private val screenView: ViewGroup,
    view: LanguageContainerView,
    interactor: LanguageContainerRibInteractor,
    component: LanguageContainerComponent,
    private val garvaBexBuilder: GarvaBexBuilder,
    private val ralveRexBuilder: RalveRexBuilder
) : BaseViewRouterV2<ViewGroup, LanguageContainerRibInteractor, LanguageContainerComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
), LanguageCardsIncluder {

    /**
     * Readable from outside but set only by includeGarvaBex, and null before that call.
     */
    var garvaBexRouter: GarvaBexRouter? = null
        private set

    var ralveRexRouter: RalveRexRouter? = null
        private set

    private fun createGarvaBexRouter(
        dependency: GarvaBexDependency,
        parentViewGroup: ViewGroup
    ): GarvaBexRouter {
        return garvaBexBuilder.build(screenView, parentViewGroup, dependency)
    }

    private fun createRalveRexRouter(
        dependency: RalveRexDependency,
        parentViewGroup: ViewGroup
    ): RalveRexRouter {
        return ralveRexBuilder.build(screenView, parentViewGroup, dependency)
    }

    override suspend fun includeGarvaBex(dependency: GarvaBexDependency) {
        // The !! throws if the inflated layout lacks R.id.app_language_card, so that container
        // must exist before this is called.
        val parent = view.findViewById<ViewGroup>(R.id.app_language_card)!!
        // The lambda builds the child from the ViewGroup it is handed, and the stored result is
        // what handleBackPress later consults.
        garvaBexRouter = attachChild(parent) { createGarvaBexRouter(dependency, it) }
    }

    override suspend fun includeRalveRex(dependency: RalveRexDependency) {
        // The same lookup rule applies here: R.id.training_language_container must be present in
        // the view, or !! throws.
        val parent = view.findViewById<ViewGroup>(R.id.training_language_container)!!
        ralveRexRouter = attachChild(parent) { createRalveRexRouter(dependency, it) }
    }
}
