/*
 * Supplies the flow component's scoped objects: the wallet view model taken from the shared
 * dependency, the shared interactor built by an outside builder from parent-component services,
 * and the router wired with four child builders. Every provider is @TelviRelScope, so one
 * component hands out a single instance of each.
 */
package telvirel

import app.earnings.mapper.DortaVexMapperContract
import app.root.RootResultProvider
import app.wallet2.WalletViewModel
import app.rallenia.TelviRelDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelInteractor
import app.walletrecharge2.WalletRechargeBuilder
import wallet.recharge.WalletRechargeV2Builder
import payment2.PaymentBuilder
import transactionstatus.TransactionStatusBuilder

@Module
abstract class TelviRelModule {
    @Module
    companion object {


        @TelviRelScope
        @Provides
        @JvmStatic
        fun provideWalletRepo(dependency: TelviRelDependency): WalletViewModel {
            // Returns whatever walletRepo yields on the shared dependency; nothing is constructed
            // here.
            return dependency.walletRepo
        }

        /**
         * The interactor is built by the shared app.rallenia builder, not constructed by Dagger.
         * Scoping keeps interactorMP() returning the one instance that
         * TelviRelBuilder.build assigns the router to.
         */
        @TelviRelScope
        @Provides
        @JvmStatic
        fun provideTelviRelInteractorMP(
            parentComponent: TelviRelBuilder.ParentComponent,
            presenter: DortaVexMapperContract,
            dependency: TelviRelDependency,
            recordWalletRecharge: RootResultProvider
        ): TelviRelInteractor {
            val builder =
                app.rallenia.TelviRelBuilder()
            // Arguments are passed by position, so their order must match that builder's build
            // signature; the locale stream is read from the parent's language repository when this
            // provider runs.
            return builder.build(
                parentComponent.interactorCoroutineExceptionHandler(),
                dependency,
                presenter,
                recordWalletRecharge,
                parentComponent.uiUtility(),
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream()
            )
        }

        /**
         * Needs TelviRelInteractorNode from the graph; this scoped router is the one
         * TelviRelBuilder.build returns and assigns to the interactor.
         */
        @TelviRelScope
        @Provides
        @JvmStatic
        fun router(
            component: TelviRelBuilder.TelviRelComponent,
            view: TelviRelView,
            interactor: TelviRelInteractorNode
        ): TelviRelRouter {

            // The same component goes to every child builder, which works because
            // TelviRelComponent implements each builder's parent-component interface.
            return TelviRelRouter(
                view = view,
                interactor = interactor,
                component = component,
                walletRechargeBuilder = WalletRechargeBuilder(component),
                walletRechargeV2Builder = WalletRechargeV2Builder(component),
                paymentBuilder = PaymentBuilder(component),
                transactionStatusBuilder = TransactionStatusBuilder(component)
            )
        }


    }
}
