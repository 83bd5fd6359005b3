/*
 * Dagger providers for the transaction status graph: one builds the interactor from the shared
 * dependency and parent-component services, and the other builds the router around the view, the
 * node and the component.
 */
package transactionstatus

import analytics7.EventRecorder2
import app.navigation.factory.GoOnlineStatusChecker
import app.navigation.factory.WalletStreamProvider
import app.paymentcontainer.status.TransactionStatusDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import transactionstatus2.TransactionStatusEvents
import zenverel.TransactionStatusInteractorBuilder
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status.TransactionStatusInteractor

@Module
abstract class TransactionStatusModule {

    companion object {
        @Provides
        @JvmStatic
        fun provideInteractorMP(
            parentComponent: TransactionStatusBuilder.TransactionStatusParentComponent,
            dependency: TransactionStatusDependency,
            presenter: TransactionStatusEvents,
            getWallet: WalletStreamProvider,
            isDriverSuspended: GoOnlineStatusChecker,
            eventRecorder: EventRecorder2,
        ): TransactionStatusInteractor {
            // The exception handler, strings repository and locale stream are read from the parent
            // component. The presenter, wallet stream, suspension check and event recorder come
            // from the graph's own bindings.
            return TransactionStatusInteractorBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                presenter = presenter,
                dependency = dependency,
                languageRepo = parentComponent.stringsRepo(),
                languageStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                eventRecorder = eventRecorder,
                provideWallet = getWallet,
                isDriverSuspended = isDriverSuspended
            )
        }

        @Provides
        @JvmStatic
        fun router(
            component: TransactionStatusBuilder.TransactionStatusBuildComponent,
            view: ComposeFrameLayoutContainer,
            interactor: TransactionStatusInteractorNode
        ): TransactionStatusRouter {
            // A Dagger component can be injected into its own graph, so the router is handed the
            // very component that created it.
            return TransactionStatusRouter(view, interactor, component)
        }
    }
}
