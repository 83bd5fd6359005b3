/*
 * Dagger factory that turns the parent component, the shared dependency, WithdrawSuccessEvents and
 * AppState into a WithdrawSuccessInteractor by delegating to
 * WithdrawSuccessModule.provideInteractorMP. The instance get resolves all four providers on each
 * call and builds a new result. Any caching comes from the DoubleCheck the component wraps around
 * this factory.
 */
package app.withdrawsuccess.di;

import app.prefs4.AppState;
import app.wallet.withdrawsuccess.WithdrawSuccessDependency;
import app.withdraw.success.WithdrawSuccessEvents;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessInteractor;

public final class InteractorFactory implements dagger.internal.Factory<WithdrawSuccessInteractor> {
  private final dagger.internal.Provider<WithdrawSuccessBuilder.ParentComponent> parentComponentProvider;

  private final dagger.internal.Provider<WithdrawSuccessDependency> sharedDependencyProvider;

  /**
   * Supplies the events side, which in the component is the view object.
   */
  private final dagger.internal.Provider<WithdrawSuccessEvents> presenterProvider;

  private final dagger.internal.Provider<AppState> appStateProvider;

  public InteractorFactory(dagger.internal.Provider<WithdrawSuccessBuilder.ParentComponent> parentComponentProvider, dagger.internal.Provider<WithdrawSuccessDependency> sharedDependencyProvider, dagger.internal.Provider<WithdrawSuccessEvents> presenterProvider, dagger.internal.Provider<AppState> appStateProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterProvider = presenterProvider;
    this.appStateProvider = appStateProvider;
  }

  public static InteractorFactory create(dagger.internal.Provider<WithdrawSuccessBuilder.ParentComponent> parentComponentProvider, dagger.internal.Provider<WithdrawSuccessDependency> sharedDependencyProvider, dagger.internal.Provider<WithdrawSuccessEvents> presenterProvider, dagger.internal.Provider<AppState> appStateProvider) {
    return new InteractorFactory(parentComponentProvider, sharedDependencyProvider, presenterProvider, appStateProvider);
  }

  @Override
  public WithdrawSuccessInteractor get() {
    // Providers are read in parameter order. A null result from the module method throws
    // NullPointerException here instead of passing into the graph.
    return dagger.internal.Preconditions.checkNotNullFromProvides(WithdrawSuccessModule.provideInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterProvider.get(), appStateProvider.get()));}

  /**
   * Static path for callers that hold resolved values: the same module call and null check, with
   * no providers involved.
   */
  public static WithdrawSuccessInteractor provideInteractorMP(WithdrawSuccessBuilder.ParentComponent parentComponent, WithdrawSuccessDependency sharedDependency, WithdrawSuccessEvents presenter, AppState appState) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(WithdrawSuccessModule.provideInteractorMP(parentComponent, sharedDependency, presenter, appState));
  }
}
