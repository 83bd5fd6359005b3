/*
 * Supplies a TelviRelInteractor by resolving the parent component, the presenter, the shared
 * dependency and a RootResultProvider from its providers. It passes them to
 * TelviRelModule.provideTelviRelInteractorMP and keeps no cache of its own; in ComponentImpl it is
 * wrapped in DoubleCheck.
 */
package telvirel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.earnings.mapper.DortaVexMapperContract;
import app.root.RootResultProvider;
import app.rallenia.TelviRelDependency;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelInteractor;

public final class TelviRelInteractorProvider implements Factory<TelviRelInteractor> {
  private final Provider<TelviRelBuilder.ParentComponent> parentComponentProvider;

  private final Provider<DortaVexMapperContract> presenterProvider;

  private final Provider<TelviRelDependency> sharedDependencyProvider;

  private final Provider<RootResultProvider> dependenciesProvider;

  /**
   * Only stores the providers. None of them is resolved until get() runs.
   */
  public TelviRelInteractorProvider(
      Provider<TelviRelBuilder.ParentComponent> parentComponentProvider,
      Provider<DortaVexMapperContract> presenterProvider,
      Provider<TelviRelDependency> sharedDependencyProvider,
      Provider<RootResultProvider> dependenciesProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static TelviRelInteractorProvider create(
      Provider<TelviRelBuilder.ParentComponent> parentComponentProvider,
      Provider<DortaVexMapperContract> presenterProvider,
      Provider<TelviRelDependency> sharedDependencyProvider,
      Provider<RootResultProvider> dependenciesProvider) {
    return new TelviRelInteractorProvider(parentComponentProvider, presenterProvider, sharedDependencyProvider, dependenciesProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from TelviRelModule.provideTelviRelInteractorMP into a
   * NullPointerException instead of returning it.
   */
  public static TelviRelInteractor provideTelviRelInteractorMP(
      TelviRelBuilder.ParentComponent parentComponent,
      DortaVexMapperContract presenter,
      TelviRelDependency sharedDependency, RootResultProvider dependencies) {
    return Preconditions.checkNotNullFromProvides(TelviRelModule.provideTelviRelInteractorMP(parentComponent, presenter, sharedDependency, dependencies));
  }

  @Override
  public TelviRelInteractor get() {
    // All four providers are read on each call, left to right in argument order. In ComponentImpl
    // the RootResultProvider argument comes from a DoubleCheck, so it is the same object every
    // time.
    return provideTelviRelInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), dependenciesProvider.get());
  }
}
