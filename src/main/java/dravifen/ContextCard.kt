/*
 * Routes the order context card to its contact selection child. It builds that child with
 * ContactSelectionBuilder and attaches or detaches it through the SingleRibRouter base on
 * Dispatchers.Main.
 */
package dravifen

import app.contactselection.ContactSelectionBuilder
import app.order.contextcard.ContactSelectionController
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView
import contactselection2.ContactSelectionDependency
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class ContextCard(
    view: DraviFenView,
    private val contactSelectionBuilder: ContactSelectionBuilder,
    interactor: DraviFenInteractorNode,
    component: ContextCardBuilder.DraviFenBuildComponent
) : SingleRibRouter<DraviFenView, DraviFenInteractorNode, ContextCardBuilder.DraviFenBuildComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
),
    ContactSelectionController {
    // The contact selection is built inside this card's own view
    override suspend fun attachContactSelection(dependency: ContactSelectionDependency) {
        // The lambda ignores the argument attachRouter supplies and passes the card's view as the
        // parent instead.
        attachRouter {
            contactSelectionBuilder.build(view, dependency)
        }
    }

    override suspend fun detachContactSelection() = detachRouter()
}
