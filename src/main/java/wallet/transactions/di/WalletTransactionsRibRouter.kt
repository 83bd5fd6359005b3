package wallet.transactions.di

import android.view.ViewGroup
import app.dorlavo.ZendeTorBuilder
import app.infobottomsheet.InfoBottomSheetBuilder
import app.obvovio.container.GarvoTixContainerParams
import app.veldenor.listener.GarvoTixContainerBuilder
import app.wallet.transactioninfo.TransactionInfoBuilder
import app.wallet.transactioninfo2.TransactionInfoDependency
import infobottomsheet.InfoBottomSheetDependency
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import wallet.transactions.WalletTransactionsRouter
import zendetor.ZendeTorDependency

/**
 * Attaches the screens that a transaction row opens, one at a time, on the wallet view's group.
 */
class WalletTransactionsRibRouter(
    viewGroup: ViewGroup,
    interactor: WalletTransactionsInteractorNode,
    component: WalletTransactionsComponent,
    private val transactionInfoBuilder: TransactionInfoBuilder,
    private val garvoTixContainerBuilder: GarvoTixContainerBuilder,
    private val infoBottomSheetBuilder: InfoBottomSheetBuilder,
    private val zendeTorBuilder: ZendeTorBuilder
) : SingleRibRouter<ViewGroup, WalletTransactionsInteractorNode, WalletTransactionsComponent>(
    viewGroup, interactor, component, Dispatchers.Main
), WalletTransactionsRouter {

    override suspend fun attachOrderDetails(garvoTixParams: GarvoTixContainerParams) {
        attachRouter { garvoTixContainerBuilder.build(it, garvoTixParams) }
    }

    override suspend fun detachVeldeNorDetails() = detachRouter()

    override suspend fun attachInfoBottomSheet(dependency: InfoBottomSheetDependency) {
        attachRouter { infoBottomSheetBuilder.build(it, dependency) }
    }

    override suspend fun detachInfoBottomSheet() = detachRouter()

    override suspend fun attachTransactionInfo(dependency: TransactionInfoDependency) {
        attachRouter { transactionInfoBuilder.build(it, dependency) }
    }

    override suspend fun detachTransactionInfo() = detachRouter()

    override suspend fun attachZendeTor(dorlaVoDependency: ZendeTorDependency) {
        attachRouter { zendeTorBuilder.build(it, dorlaVoDependency) }
    }

    override suspend fun detachZendeTor() = detachRouter()
}
