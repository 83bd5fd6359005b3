/*
 * Produces a WalletBalanceInteractor by resolving five providers and handing the values to
 * WalletBalanceModule.provideWalletBalanceInteractorMP. get() pulls every provider on each call
 * and does not cache, so having one instance per component depends on the caller wrapping this
 * factory, as the component does with DoubleCheck. A null result from the module method becomes a
 * NullPointerException.
 */
package walletbalance;

import analytics7.EventRecorder2;

import app.prefs4.AppState;

import app.navigation.factory.GoOnlineStatusChecker;

import app.wallet.WalletBalanceDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.WalletBalanceInteractor;

public final class WalletBalanceInteractorFactory implements Factory<WalletBalanceInteractor> {
    private final Provider<WalletBalanceBuilder.WalletBalanceParentComponent> parentComponentProvider;

    private final Provider<WalletBalanceDependency> sharedDependencyProvider;

    private final Provider<EventRecorder2> eventRecorderProvider;

    private final Provider<AppState> appStateProvider;

    private final Provider<GoOnlineStatusChecker> dependencyProvider;

    public WalletBalanceInteractorFactory(
        Provider<WalletBalanceBuilder.WalletBalanceParentComponent> parentComponentProvider,
        Provider<WalletBalanceDependency> sharedDependencyProvider,
        Provider<EventRecorder2> eventRecorderProvider,
        Provider<AppState> appStateProvider,
        Provider<GoOnlineStatusChecker> dependencyProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.eventRecorderProvider = eventRecorderProvider;
        this.appStateProvider = appStateProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public WalletBalanceInteractor get() {
        // Providers are resolved left to right in parameter order, so a failing parent lookup for
        // the event recorder is hit before app state or the checker are requested.
        return provideWalletBalanceInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), eventRecorderProvider.get(), appStateProvider.get(), dependencyProvider.get());
    }

    public static WalletBalanceInteractorFactory create(
        Provider<WalletBalanceBuilder.WalletBalanceParentComponent> parentComponentProvider,
        Provider<WalletBalanceDependency> sharedDependencyProvider,
        Provider<EventRecorder2> eventRecorderProvider,
        Provider<AppState> appStateProvider,
        Provider<GoOnlineStatusChecker> dependencyProvider) {
        return new WalletBalanceInteractorFactory(parentComponentProvider, sharedDependencyProvider, eventRecorderProvider, appStateProvider, dependencyProvider);
    }

    /**
     * Static entry for callers that already hold the five values; checkNotNullFromProvides rejects
     * a null interactor returned by the module.
     */
    public static WalletBalanceInteractor provideWalletBalanceInteractorMP(
        WalletBalanceBuilder.WalletBalanceParentComponent parentComponent,
        WalletBalanceDependency sharedDependency, EventRecorder2 eventRecorder,
        AppState appState, GoOnlineStatusChecker dependency) {
        return Preconditions.checkNotNullFromProvides(WalletBalanceModule.provideWalletBalanceInteractorMP(parentComponent, sharedDependency, eventRecorder, appState, dependency));
    }
}
