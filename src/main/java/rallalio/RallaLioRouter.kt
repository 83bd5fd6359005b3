/*
 * Routes a single child list screen into the parent view group. It implements PendingListRouter so
 * the multiplatform interactor can attach and detach that list through suspending calls, with
 * SingleRibRouter given Dispatchers.Main.
 */
package rallalio

import android.view.ViewGroup
import app.deliverynote.factories.RallaLioListBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.RallaLioView
import kotlinx.coroutines.Dispatchers
import lanlabex.wiring.RallaLioListDependency
import rallalio.wiring.PendingListRouter
import ribs.base.routers.SingleRibRouter

@OpenForTesting
class RallaLioRouter(
    private val parentViewGroup: ViewGroup,
    view: RallaLioView,
    interactor: RallaLioInteractorImpl,
    component: RallaLioBuilder.RallaLioComponent,
    private val rallaLioListBuilder: RallaLioListBuilder
) : SingleRibRouter<RallaLioView, RallaLioInteractorImpl, RallaLioBuilder.RallaLioComponent>(
    view, interactor, component, Dispatchers.Main
), PendingListRouter {

    /**
     * The list builder is called with the argument attachRouter supplies and the given dependency.
     */
    override suspend fun attachPendingList(dependency: RallaLioListDependency) {
        attachRouter(
            v = parentViewGroup,
            block = { rallaLioListBuilder.build(it, dependency) }
        )
    }

    /**
     * Uses the same parentViewGroup as attachPendingList, so it removes the list that call
     * attached.
     */
    override suspend fun detachPendingList() {
        detachRouter(parentViewGroup)
    }
}
