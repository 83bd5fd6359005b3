/*
 * Provides the two scoped bindings of the wallet balance component: the shared wallet balance
 * interactor and the router. A factory assembles the interactor from parent-component services,
 * the shared wallet dependency, the event recorder, app state and the go-online status checker.
 * The router receives the component itself, which is also the parent for the withdraw-money and
 * TelviRel builders it creates. Both bindings carry WalletBalanceScope, so each built component
 * holds a single instance of each.
 */
package walletbalance

import analytics7.EventRecorder2
import android.view.ViewGroup
import app.navigation.factory.GoOnlineStatusChecker
import app.prefs4.AppState
import app.wallet.WalletBalanceDependency
import app.wallet.WalletBalanceInteractorFactory
import app.withdrawmoney.di.WithdrawMoneyFlowBuilder
import coroutine.SuspendFunctionAdapter
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.WalletBalanceInteractor
import walletbalance.WalletBalanceBuilder.WalletBalanceComponent
import walletbalance.WalletBalanceBuilder.WalletBalanceParentComponent
import telvirel.TelviRelBuilder

@Module
internal abstract class WalletBalanceModule {

  @Module
  companion object {

    @Provides
    @JvmStatic
    @WalletBalanceScope
    fun provideWalletBalanceInteractorMP(
        parentComponent: WalletBalanceParentComponent,
        dependency: WalletBalanceDependency,
        eventRecorder: EventRecorder2,
        appState: AppState,
        isDriverSuspended: GoOnlineStatusChecker
    ): WalletBalanceInteractor {
      // The msisdn lookup is wrapped in a suspending lambda that is not run here. It is handed to
      // the factory as driverId and evaluated whenever the interactor invokes it.
      val driverID = SuspendFunctionAdapter { appState.getMsisdn() }
      return WalletBalanceInteractorFactory().build(
          interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          dependency = dependency,
          countryRepo = parentComponent.countryRepo(),
          analytics = parentComponent.analytics(),
          firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
          platformNudgeManager = parentComponent.platformNudgeManager(),
          stringsRepo = parentComponent.stringsRepo(),
          localStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          eventRecorder = eventRecorder,
          invoicesAnalytics = parentComponent.invoicesAnalytics(),
          driverId = driverID,
          isDriverSuspended = isDriverSuspended,
      )
    }

    /**
     * The child builders are created inline rather than injected, so each router gets its own
     * WithdrawMoneyFlowBuilder and TelviRelBuilder built over this component.
     */
    @Provides
    @WalletBalanceScope
    @JvmStatic
    fun provideWalletBalanceRouter(
        walletView: ViewGroup,
        component: WalletBalanceComponent,
        interactor: WalletBalanceRibInteractor
    ) = WalletBalanceRouter(
        viewGroup = walletView,
        interactor = interactor,
        component = component,
        walletWithdrawMoneyFlowBuilder = WithdrawMoneyFlowBuilder(component),
        telviRelBuilder = TelviRelBuilder(component)
    )
  }
}
