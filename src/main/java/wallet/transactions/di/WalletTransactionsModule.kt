package wallet.transactions.di

import android.view.ViewGroup
import app.dorlavo.ZendeTorBuilder
import app.infobottomsheet.InfoBottomSheetBuilder
import app.obvovio.container.GarvoTixContainerListener
import app.veldenor.listener.GarvoTixContainerBuilder
import app.wallet.transactioninfo.TransactionInfoBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.WalletTransactionsInteractor
import wallet.transactions.WalletTransactionsDependency

@Module
object WalletTransactionsModule {

    @Provides
    @JvmStatic
    fun interactorMP(
        parentComponent: WalletTransactionsBuilder.ParentComponent,
        dependency: WalletTransactionsDependency
    ): WalletTransactionsInteractor = wallet.transactions.WalletTransactionsBuilder().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        dependency = dependency,
        analytics = parentComponent.analytics(),
        contactCustomerSupport = parentComponent.contactCustomerSupport(),
        stringsRepo = parentComponent.stringsRepo(),
        localStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        eventRecorder = parentComponent.eventRecorder(),
        uiUtility = parentComponent.uiUtility(),
        remoteConfigRepo = parentComponent.getRemoteConfigRepo()
    )

    @Provides
    @JvmStatic
    fun interactor(interactorMP: WalletTransactionsInteractor): WalletTransactionsInteractorNode =
        WalletTransactionsInteractorNode(interactorMP)

    /**
     * The order details container reports its dismissal to the shared interactor's listener; every
     * other dependency comes from the wallet view's graph.
     */
    @Provides
    @JvmStatic
    fun router(
        component: WalletTransactionsComponent,
        parentComponent: WalletTransactionsBuilder.ParentComponent,
        viewGroup: ViewGroup,
        interactor: WalletTransactionsInteractorNode,
        interactorMP: WalletTransactionsInteractor
    ): WalletTransactionsRibRouter = WalletTransactionsRibRouter(
        viewGroup = viewGroup,
        interactor = interactor,
        component = component,
        transactionInfoBuilder = TransactionInfoBuilder(parentComponent),
        garvoTixContainerBuilder = GarvoTixContainerBuilder(
            object : GarvoTixContainerBuilder.ParentComponent, RibDependency by parentComponent {
                override fun requestGarvoTixContainerListener(): GarvoTixContainerListener =
                    interactorMP.GarvoTixListenerImpl()
            }
        ),
        infoBottomSheetBuilder = InfoBottomSheetBuilder(parentComponent),
        zendeTorBuilder = ZendeTorBuilder(object : ZendeTorBuilder.ParentComponent, RibDependency by parentComponent {})
    )
}
