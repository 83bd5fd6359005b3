/*
 * Routes two optional children, BrivaLin and FenraRioV2, onto a Compose frame container, running
 * on the main dispatcher. Each attach builds the child through its builder inside attachChild with
 * the container as parent, and keeps the returned router in a field. Each detach removes that
 * stored router and clears the field. Outside code can read the fields but only this class sets
 * them; null means that child is not attached.
 */
package app.ribs.evvetro

import app.ribs.factory.BrivaLinBuilder
import app.ribs.factory.BrivaLinRouter
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import app.earnings4.FenraRioV2Builder
import app.earnings4.FenraRioV2Router
import kotlinx.coroutines.Dispatchers
import brivalin.BrivaLinDependency
import ribs.base.routers.SingleRibRouter
import evvetro.EvveTroChildRouting
import lorretro.FenraRioV2Dependency

class EvveTroRouter(
    view: ComposeFrameLayoutContainer,
    interactor: EvveTroRibInteractor,
    component: EvveTroBuilder.Component,
    private val brivaLinBuilder: BrivaLinBuilder,
    private val fenraRioV2Builder: FenraRioV2Builder
) : SingleRibRouter<ComposeFrameLayoutContainer, EvveTroRibInteractor, EvveTroBuilder.Component>(
    view,
    interactor,
    component,
    Dispatchers.Main
), EvveTroChildRouting {

    /**
     * Null until attachBrivaLin runs and again after detachBrivaLin.
     */
    var brivaLinRouter: BrivaLinRouter? = null
        private set
    /**
     * Cleared on detach, like brivaLinRouter, so the back press can tell whether the daily stats
     * are open.
     */
    var fenraRioV2Router: FenraRioV2Router? = null
        private set

    /**
     * A second call before detachBrivaLin overwrites the field, so detach then reaches only the
     * latest child.
     */
    override suspend fun attachBrivaLin(dependency: BrivaLinDependency) {
        // The returned router is kept so that detachBrivaLin can remove the same child.
        brivaLinRouter = attachChild(view) {
            // it is the parent view group that attachChild passes in, here the container view.
            brivaLinBuilder.build(
                parentViewGroup = it,
                sharedDependency = dependency
            )
        }
    }

    override suspend fun attachFenraRioV2(dependency: FenraRioV2Dependency) {
        // Same pattern as attachBrivaLin, with positional arguments for the parent group and the
        // dependency.
        fenraRioV2Router = attachChild(view) {
            fenraRioV2Builder.build(it, dependency)
        }
    }

    override suspend fun detachBrivaLin() {
        // The safe call makes this a no-op when nothing is attached, and the field is cleared
        // either way, so a repeat call does nothing.
        brivaLinRouter?.let { detachChild(view, it) }
        brivaLinRouter = null
    }

    override suspend fun detachFenraRioV2() {
        // Mirrors detachBrivaLin; clearing the field is what lets the back press see that daily
        // stats are closed.
        fenraRioV2Router?.let { detachChild(view, it) }
        fenraRioV2Router = null
    }
}
