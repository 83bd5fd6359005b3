package app.wallet.transactioninfo

import app.wallet.transactioninfo2.TransactionInfoMarker
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_transactions.transaction_info.TransactionInfoView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

/**
 * Router for {@link TransactionInfoInteractor}.
 */
class TransactionInfoRouter(
    view: TransactionInfoView,
    interactor: TransactionInfoRibInteractor,
    component: TransactionInfoBuilder.Component
) : SingleRibRouter<TransactionInfoView, TransactionInfoRibInteractor, TransactionInfoBuilder.Component>(
    view, interactor, component, Dispatchers.Main
), TransactionInfoMarker
