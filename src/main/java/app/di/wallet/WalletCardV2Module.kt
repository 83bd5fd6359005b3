/*
 * Supplies the two bindings the wallet card component cannot build by itself, the interactor and
 * the router. provideInteractorMP takes dispatchers, the locale stream, strings, the event
 * recorder and the wallet repository from the parent component. It passes them, with the bound
 * WalletCardDependency and the other injected collaborators, to the imported factory.
 * provideRouter then joins the view, the interactor base and the component itself.
 */
package app.di.wallet

import app.navigation.factory.CountryCurrencyProvider
import app.navigation.factory.GoOnlineStatusChecker
import app.state4.DispatcherFactory
import app.walletcard.WalletCardDependency
import walletcard4.WalletCardV2Builder as WalletCardV2InteractorFactory
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.loggedin.wallet.walletcardv2.WalletCardV2Interactor
import nortavan.WalletCardEvents

@Module
abstract class WalletCardV2Module {

    @Module
    companion object {

        /**
         * Scoped, so the view's state stream and the router's interactor base share one interactor.
         */
        @Provides
        @JvmStatic
        @Singleton
        fun provideInteractorMP(
            parentComponent: WalletCardV2Builder.WalletCardV2ParentComponent,
            dependency: WalletCardDependency,
            presenter: WalletCardEvents,
            getCurrency: CountryCurrencyProvider,
            isDriverSuspended: GoOnlineStatusChecker
        ): WalletCardV2Interactor {
            // Each call creates a new dispatcher set, but with the Singleton scope this happens
            // once per component.
            return WalletCardV2InteractorFactory().build(
                dispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                stringsRepo = parentComponent.stringsRepo(),
                dependency = dependency,
                presenter = presenter,
                eventRecorder = parentComponent.eventRecorder(),
                walletCardV2Repo = parentComponent.walletCardV2Repo(),
                getCurrency = getCurrency,
                isDriverSuspended = isDriverSuspended
            )
        }

        /**
         * It is scoped, so the router exported through WalletCardV2Exports and any router injected
         * elsewhere in the graph are one instance, and it is given the very component that
         * provides it.
         */
        @Provides
        @JvmStatic
        @Singleton
        fun provideRouter(
            component: WalletCardV2Builder.WalletCardV2Component,
            view: ComposeCardViewContainer,
            interactor: WalletCardV2InteractorBase
        ): WalletCardV2Router =
            WalletCardV2Router(
                view = view, interactor = interactor, component = component
            )
    }
}
