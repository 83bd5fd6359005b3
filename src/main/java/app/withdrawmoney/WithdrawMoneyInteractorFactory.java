/*
 * Adapts WithdrawMoneyModule.provideInteractorMP to the Provider interface: the constructor stores
 * six providers, and get resolves each in order and forwards the values to the static
 * provideInteractorMP, which calls the module method and rejects a null result.
 * DaggerWithdrawMoneyBuilder_WithdrawMoneyComponent wraps this factory in DoubleCheck, so there
 * the module method runs once per component.
 */
package app.withdrawmoney;

import dagger.internal.Preconditions;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyInteractor;

import app.prefs4.AppState;

import app.usecases.ExponentialThrottle;

import wallet.withdraw.WithdrawMoneyDependency;

import wallet.withdraw2.WithdrawMoneyEvents;

@SuppressWarnings({"unchecked","cast","RedundantCast","rawtypes","RedundantTypeArguments","unused"})
public final class WithdrawMoneyInteractorFactory implements dagger.internal.Factory<WithdrawMoneyInteractor> {

  private final dagger.internal.Provider<WithdrawMoneyBuilder.WithdrawMoneyParentComponent> parentComponentProvider;

  private final dagger.internal.Provider<WithdrawMoneyEvents> presenterProvider;

  private final dagger.internal.Provider<WithdrawMoneyDependency> sharedDependencyProvider;

  private final dagger.internal.Provider<EventRecorder2> eventRecorderProvider;

  // Supplies the ExponentialThrottle, which the module method receives as its listener argument.
  private final dagger.internal.Provider<ExponentialThrottle> listenerProvider;

  private final dagger.internal.Provider<AppState> appStateProvider;

  public WithdrawMoneyInteractorFactory(
      dagger.internal.Provider<WithdrawMoneyBuilder.WithdrawMoneyParentComponent> parentComponentProvider,
      dagger.internal.Provider<WithdrawMoneyEvents> presenterProvider,
      dagger.internal.Provider<WithdrawMoneyDependency> sharedDependencyProvider,
      dagger.internal.Provider<EventRecorder2> eventRecorderProvider,
      dagger.internal.Provider<ExponentialThrottle> listenerProvider,
      dagger.internal.Provider<AppState> appStateProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.listenerProvider = listenerProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public WithdrawMoneyInteractor get() {
    // Every get resolves all six providers anew; unscoped ones such as the throttle chain build
    // fresh objects on each call, and a provider that throws stops the call before the module is
    // reached.
    return provideInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), eventRecorderProvider.get(), listenerProvider.get(), appStateProvider.get());
  }

  public static WithdrawMoneyInteractorFactory create(
      dagger.internal.Provider<WithdrawMoneyBuilder.WithdrawMoneyParentComponent> parentComponentProvider,
      dagger.internal.Provider<WithdrawMoneyEvents> presenterProvider,
      dagger.internal.Provider<WithdrawMoneyDependency> sharedDependencyProvider,
      dagger.internal.Provider<EventRecorder2> eventRecorderProvider,
      dagger.internal.Provider<ExponentialThrottle> listenerProvider,
      dagger.internal.Provider<AppState> appStateProvider) {
    return new WithdrawMoneyInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, eventRecorderProvider, listenerProvider, appStateProvider);
  }

  // The static form builds the interactor from values already resolved, with no providers
  // involved.
  public static WithdrawMoneyInteractor provideInteractorMP(
      WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent,
      WithdrawMoneyEvents presenter, WithdrawMoneyDependency sharedDependency,
      EventRecorder2 eventRecorder, ExponentialThrottle listener, AppState appState) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(WithdrawMoneyModule.provideInteractorMP(parentComponent, presenter, sharedDependency, eventRecorder, listener, appState));
  }
}
