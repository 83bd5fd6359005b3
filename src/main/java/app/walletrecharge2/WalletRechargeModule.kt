/*
 * Dagger bindings for the wallet recharge component. WalletRechargeFactory builds the interactor
 * from the parent component's services, the shared dependency and the presenter. The router then
 * combines the view, the interactor holder and the component.
 */
package app.walletrecharge2

import app.walletrecharge2.WalletRechargeBuilder.WalletRechargeComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeInteractor
import wallet.recharge3.WalletRechargeContract
import walletrecharge.WalletRechargeDependency
import walletrecharge.WalletRechargeFactory

@Module
public abstract class WalletRechargeModule {
    public companion object {
        /**
         * JvmStatic on the companion lets Dagger call these providers as static methods of the
         * abstract module.
         */
        @Provides
        @JvmStatic
        public fun router(
            component: WalletRechargeComponent,
            view: WalletRechargeView,
            interactor: WalletRechargeInteractorHolder
        ): WalletRechargeRouter {
            return WalletRechargeRouter(
                view = view,
                interactor = interactor,
                component = component
            )
        }

        /**
         * Builds a fresh factory on each request; the locale stream comes from the parent's app
         * language repository.
         */
        @Provides
        @JvmStatic
        public fun provideInteractorMP(
            parentComponent: WalletRechargeBuilder.ParentComponent,
            dependency: WalletRechargeDependency,
            presenter: WalletRechargeContract,
        ): WalletRechargeInteractor {
            return WalletRechargeFactory(
            ).build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                presenter = presenter,
                dependency = dependency,
                stringsRepo = parentComponent.stringsRepo(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
            )
        }
    }
}
