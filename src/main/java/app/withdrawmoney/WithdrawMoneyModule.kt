/*
 * Supplies the withdraw-money graph with its shared interactor and its router. The interactor is
 * built by a factory, mostly from services exposed by the parent component, plus values injected
 * from the graph. The router provider then ties the view, the RIB interactor and the component
 * itself together.
 */
package app.withdrawmoney

import analytics7.EventRecorder2
import app.usecases.ExponentialThrottle
import app.prefs4.AppState
import coroutine.SuspendFunctionAdapter
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyInteractor
import wallet.withdraw.WithdrawMoneyDependency
import wallet.withdraw.WithdrawMoneyInteractorFactory
import wallet.withdraw2.WithdrawMoneyEvents

@Module
abstract class WithdrawMoneyModule {
    @Module
    companion object {
        /**
         * The parent's pending invoice repository is passed as norvaRixRepo. driverId wraps
         * appState.getMsisdn() in a lambda, so the number is not read while providing the
         * interactor. It is read only when the adapter invokes the lambda.
         */
        @Provides
        @JvmStatic
        fun provideInteractorMP(
            parentComponent: WithdrawMoneyBuilder.WithdrawMoneyParentComponent,
            presenter: WithdrawMoneyEvents,
            dependency: WithdrawMoneyDependency,
            eventRecorder: EventRecorder2,
            exponentialThrottleUseCase: ExponentialThrottle,
            appState: AppState
        ): WithdrawMoneyInteractor =
            WithdrawMoneyInteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                presenter = presenter,
                analytics = parentComponent.analytics(),
                dependency = dependency,
                uiUtility = parentComponent.uiUtility(),
                stringsRepo = parentComponent.stringsRepo(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                eventRecorder = eventRecorder,
                exponentialThrottleUseCase = exponentialThrottleUseCase,
                featureFlagManager = parentComponent.featureFlagManager(),
                norvaRixRepo = parentComponent.pendingInvoiceRepo(),
                invoicesAnalytics = parentComponent.invoicesAnalytics(),
                driverId = SuspendFunctionAdapter { appState.getMsisdn() }
            )

        /**
         * Dagger can inject the component type itself, which lets the router receive the graph
         * that created it.
         */
        @Provides
        @JvmStatic
        fun router(
            component: WithdrawMoneyBuilder.WithdrawMoneyComponent,
            view: WithdrawMoneyView,
            interactor: WithdrawMoneyRibInteractor
        ): WithdrawMoneyRouter {
            return WithdrawMoneyRouter(view, interactor, component)
        }
    }


}
