/*
 * Routes the wallet-recharge flow to its child screens. Each attach call builds one child
 * (payment, transaction status, wallet recharge or its V2 variant) with a builder injected at
 * construction and passes it through SingleRibRouter's attachRouter. The detach calls go through
 * detachRouter. It implements the app.rallenia.TelviRelRouter contract with suspend methods, and
 * the base class is given Dispatchers.Main.
 */
package telvirel

import android.view.ViewGroup
import payment2.PaymentBuilder
import payment2.PaymentRouter
import payment.PaymentDependency
import walletrecharge.WalletRechargeDependency
import app.walletrecharge.WalletRechargeV2Dependency
import app.paymentcontainer.status.TransactionStatusDependency
import app.walletrecharge2.WalletRechargeBuilder
import app.walletrecharge2.WalletRechargeRouter
import wallet.recharge.WalletRechargeV2Builder
import wallet.recharge.WalletRechargeV2Router
import transactionstatus.TransactionStatusBuilder
import transactionstatus.TransactionStatusRouter
import ribs.base.routers.SingleRibRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelView
import kotlinx.coroutines.Dispatchers

/**
 * The four child builders are kept as fields because each attach call invokes one of them.
 */
class TelviRelRouter(
    view: TelviRelView,
    interactor: TelviRelInteractorNode,
    component: TelviRelBuilder.TelviRelComponent,
    private val walletRechargeBuilder: WalletRechargeBuilder,
    private val walletRechargeV2Builder: WalletRechargeV2Builder,
    private val paymentBuilder: PaymentBuilder,
    private val transactionStatusBuilder: TransactionStatusBuilder
) :
    SingleRibRouter<TelviRelView, TelviRelInteractorNode, TelviRelBuilder.TelviRelComponent>(
        view,
        interactor,
        component,
        Dispatchers.Main
    ),
    app.rallenia.TelviRelRouter {

    override suspend fun attachPayment(dependency: PaymentDependency) {
        // attachRouter calls this lambda with a ViewGroup, which becomes the parent for the
        // child's view, and the lambda returns the built child router.
        attachRouter {
            buildPayment(it, dependency)
        }
    }

    override suspend fun attachTransactionStatus(dependency: TransactionStatusDependency) {
        attachRouter {
            buildTransactionStatus(it, dependency)
        }
    }

    override suspend fun attachWalletRecharge(dependency: WalletRechargeDependency) {
        attachRouter {
            buildWalletRecharge(it, dependency)
        }
    }

    /**
     * This dependency is app.walletrecharge.WalletRechargeV2Dependency, a different type from the
     * walletrecharge one used by attachWalletRecharge.
     */
    override suspend fun attachWalletRechargeV2(dependency: WalletRechargeV2Dependency) {
        attachRouter {
            buildWalletRechargeV2(it, dependency)
        }
    }

    /**
     * No argument names the child, so detachRouter decides which child is removed;
     * detachTransactionStatus makes the identical call.
     */
    override suspend fun detachPayment() {
        detachRouter()
    }

    override suspend fun detachTransactionStatus() {
        detachRouter()
    }

    /**
     * Each build helper only forwards the parent view group and the dependency to its injected
     * builder; those builders were created in TelviRelModule with the flow component as their
     * parent.
     */
    private fun buildPayment(
        parentViewGroup: ViewGroup,
        dependency: PaymentDependency
    ): PaymentRouter {
        return paymentBuilder.build(
            parentViewGroup,
            dependency
        )
    }

    private fun buildTransactionStatus(
        parentViewGroup: ViewGroup,
        dependency: TransactionStatusDependency
    ): TransactionStatusRouter {
        return transactionStatusBuilder.build(
            parentViewGroup,
            dependency
        )
    }

    private fun buildWalletRecharge(
        parentViewGroup: ViewGroup,
        dependency: WalletRechargeDependency
    ): WalletRechargeRouter {
        return walletRechargeBuilder.build(
            parentViewGroup,
            dependency
        )
    }

    private fun buildWalletRechargeV2(
        parentViewGroup: ViewGroup,
        dependency: WalletRechargeV2Dependency
    ): WalletRechargeV2Router {
        return walletRechargeV2Builder.build(
            parentViewGroup,
            dependency
        )
    }
}
