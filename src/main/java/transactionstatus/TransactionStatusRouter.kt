/*
 * Router for the transaction status RIB. It adds nothing to BaseViewRouterV2 and only fixes the
 * view, interactor node and build component types that the module passes in.
 */
package transactionstatus

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer

class TransactionStatusRouter(
    view: ComposeFrameLayoutContainer,
    interactor: TransactionStatusInteractorNode,
    component: TransactionStatusBuilder.TransactionStatusBuildComponent
) : BaseViewRouterV2<ComposeFrameLayoutContainer, TransactionStatusInteractorNode, TransactionStatusBuilder.TransactionStatusBuildComponent>(
    view,
    interactor,
    component
)
