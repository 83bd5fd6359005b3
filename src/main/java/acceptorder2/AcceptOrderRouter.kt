/*
 * Routes the accept-order screen and attaches context cards as children into two containers of its
 * binding. Both attach methods build through the same ContextCardBuilder with the caller's params
 * and listener. They differ only in the frame used.
 */
package acceptorder2

import android.widget.FrameLayout
import app.acceptorder4.ContextCardAttacher
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.SequentialAcceptOrderView
import app.binding.SequentialAcceptOrderViewBinding
import dravifen.ContextCardBuilder

class AcceptOrderRouter(
    binding: SequentialAcceptOrderViewBinding,
    view: SequentialAcceptOrderView,
    interactor: AcceptOrderInteractorNode,
    component: AcceptOrderBuilder.Component,
    private val contextCardBuilder: ContextCardBuilder
) : BaseViewRouterV2<SequentialAcceptOrderView, AcceptOrderInteractorNode, AcceptOrderBuilder.Component>(view, interactor, component),
    ContextCardAttacher {

    /**
     * Resolved lazily on first attach. The content frame holds the regular context card and the
     * overlay frame holds the scheduled one.
     */
    private val contextCardContainer: FrameLayout by lazy { binding.contentFrame }
    private val scheduleDraviFenContainer: FrameLayout by lazy { binding.overlayFrame }

    override suspend fun attachContextCard(params: DraviFenParams, listener: DraviFenComponent) {
        attachChild(contextCardContainer) {
            contextCardBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener
            )
        }
    }

    /**
     * Same build as attachContextCard, but into the overlay frame, so the two cards are attached
     * to separate containers.
     */
    override suspend fun attachScheduleDraviFen(params: DraviFenParams, listener: DraviFenComponent) {
        attachChild(scheduleDraviFenContainer) {
            contextCardBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener
            )
        }
    }
}
