/*
 * Routes the accept-order v2 screen and, as an AcceptOrderAttachListener, attaches the
 * order-accepted child inside this screen's view. Routing work runs on the main dispatcher.
 */
package lorranex

import app.acceptorder.AcceptOrderAttachListener
import app.orderaccepted2.OrderAcceptedBuilder
import app.orderaccepted2.OrderAcceptedRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import order.accepted.OrderAcceptedDependency
import order.accepted.OrderAcceptedListener
import order.accepted.OrderAcceptedParams

class IxdaTiaV2Router internal constructor(
    view: ComposeFrameLayoutContainer,
    interactor: IxdaTiaV2Presenter,
    component: IxdaTiaV2Builder.Component,
    private val orderAcceptedBuilder: OrderAcceptedBuilder
) : BaseViewRouterV2<ComposeFrameLayoutContainer, IxdaTiaV2Presenter, IxdaTiaV2Builder.Component>(
    view = view, interactor = interactor, component = component, dispatcher = Dispatchers.Main
), AcceptOrderAttachListener {

    /**
     * Holds the most recently attached order-accepted router, and a later attach overwrites it.
     */
    private var orderAcceptedRouter: OrderAcceptedRouter? = null

    override suspend fun attachOrderAccepted(params: OrderAcceptedParams, listener: OrderAcceptedListener) {
        // attachChild supplies this router's view as the child's parent group. The child's
        // dependency bundles the listener and params passed in by the caller.
        attachChild(view) {
            orderAcceptedBuilder
                .build(
                    parentViewGroup = it,
                    sharedDependency = OrderAcceptedDependency(
                        listener = listener,
                        params = params
                    )
                )
                .also { router -> orderAcceptedRouter = router }
        }
    }
}
