/*
 * Supplies two bindings the recharge component cannot construct by itself: the shared V2
 * interactor, built by WalletRechargeBuilder, and the router.
 */
package wallet.recharge

import analytics7.EventRecorder2
import app.navigation.factory.CountryCurrencyProvider
import app.navigation.factory.GoOnlineStatusChecker
import app.navigation.factory.WalletStreamProvider
import app.wallet.recharge.RechargeUi
import app.walletrecharge.WalletRechargeBuilder
import app.walletrecharge.WalletRechargeV2Dependency as WalletRechargeDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2.WalletRechargeV2Interactor

@Module
abstract class WalletRechargeV2Module {

    companion object {
        /**
         * The exception handler, strings repository and locale stream come straight from the
         * parent component. The presenter, getWallet, getCurrency, isDriverSuspended and
         * eventRecorder are resolved from other bindings of the graph.
         */
        @JvmStatic
        @Provides
        fun provideInteractorMP(
                parentComponent: WalletRechargeV2Builder.ParentComponent,
                dependency: WalletRechargeDependency,
                presenter: RechargeUi,
                getWallet: WalletStreamProvider,
                getCurrency: CountryCurrencyProvider,
                isDriverSuspended: GoOnlineStatusChecker,
                eventRecorder: EventRecorder2
        ): WalletRechargeV2Interactor = WalletRechargeBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                presenter,
                dependency,
                getWallet,
                getCurrency,
                isDriverSuspended,
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                eventRecorder
        )

        /**
         * Dagger can inject a component as its own type, so the router receives the graph that
         * built it, together with the shared view and interactor holder.
         */
        @JvmStatic
        @Provides
        fun router(
                component: WalletRechargeV2Builder.WalletRechargeV2Component,
                view: ComposeFrameLayoutContainer,
                interactor: WalletRechargeInteractorHolder
        ): WalletRechargeV2Router = WalletRechargeV2Router(view, interactor, component)
    }
}
