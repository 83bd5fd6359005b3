/*
 * Wraps the shared TransactionStatusInteractor in BaseInteractor, typed with its events and router
 * types, and the router is built around this node.
 */
package transactionstatus

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status.TransactionStatusInteractor
import transactionstatus2.TransactionStatusEvents

class TransactionStatusInteractorNode(
    interactorMP: TransactionStatusInteractor
) : BaseInteractor<TransactionStatusInteractor, TransactionStatusEvents, TransactionStatusRouter>(
    interactorMP
)
