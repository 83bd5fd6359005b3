/*
 * Supplies the component's bindings. It builds the shared interactor from parent services, the
 * shared dependency, the events presenter and app state, and it builds the router that joins the
 * view, the interactor node and the component.
 */
package app.withdrawsuccess.di

import app.prefs4.AppState
import app.withdraw.success.WithdrawSuccessEvents
import app.wallet.withdrawsuccess.WithdrawSuccessDependency
import app.wallet.withdrawsuccess.WithdrawSuccessBuilder as WithdrawSuccessInteractorBuilder
import coroutine.SuspendFunctionAdapter
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessView
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessInteractor

internal abstract class WithdrawSuccessModule {


    companion object {
        @JvmStatic
        fun provideInteractorMP(
            parentComponent: WithdrawSuccessBuilder.ParentComponent,
            dependency: WithdrawSuccessDependency,
            presenter: WithdrawSuccessEvents,
            appState: AppState
        ): WithdrawSuccessInteractor {
            // The imported builder is aliased because this package has its own
            // WithdrawSuccessBuilder.
            return WithdrawSuccessInteractorBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                presenter = presenter,
                dependency = dependency,
                stringsRepo = parentComponent.stringsRepo(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                invoicesAnalytics = parentComponent.invoicesAnalytics(),
                driverId = SuspendFunctionAdapter { appState.getMsisdn() }
            )
        }

        @Suppress("FunctionName")
        @JvmStatic
        fun router(
            component: WithdrawSuccessBuilder.WithdrawSuccessComponent,
            view: WithdrawSuccessView,
            interactor: WithdrawSuccessInteractorNode
        ): WithdrawSuccessRouter {
            return WithdrawSuccessRouter(view, interactor, component)
        }
    }
}
