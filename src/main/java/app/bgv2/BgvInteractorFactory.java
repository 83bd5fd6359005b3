/*
 * Supplies the BgvInteractor for the Bgv component. get() pulls the parent component, the status
 * screen state and the Bgv dependency from their providers and hands them to
 * BgvModule.provideBgvInteractorMP. DaggerBgvComponent obtains it through create() and wraps it in
 * DoubleCheck, so the module method runs once per component. The static helper applies the same
 * null check for callers that already hold the three objects.
 */
package app.bgv2;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.BgvInteractor;

import bgv.status.BgvStatusScreenState;

import app.bgv.BgvDependency;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BgvInteractorFactory implements Factory<BgvInteractor> {
  private final Provider<BgvBuilder.BgvParentComponent> parentComponentProvider;

  private final Provider<BgvStatusScreenState> presenterProvider;

  private final Provider<BgvDependency> dependencyProvider;

  public BgvInteractorFactory(Provider<BgvBuilder.BgvParentComponent> parentComponentProvider,
      Provider<BgvStatusScreenState> presenterProvider,
      Provider<BgvDependency> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static BgvInteractorFactory create(
      Provider<BgvBuilder.BgvParentComponent> parentComponentProvider,
      Provider<BgvStatusScreenState> presenterProvider,
      Provider<BgvDependency> dependencyProvider) {
    return new BgvInteractorFactory(parentComponentProvider, presenterProvider, dependencyProvider);
  }

  public static BgvInteractor provideBgvInteractorMP(
      BgvBuilder.BgvParentComponent parentComponentProvider,
      BgvStatusScreenState presenterProvider, BgvDependency dependencyProvider) {
    // A null from the module method fails here with a NullPointerException, so a null interactor
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(BgvModule.provideBgvInteractorMP(parentComponentProvider, presenterProvider, dependencyProvider));
  }

  @Override
  public BgvInteractor get() {
    // Each call resolves all three providers again; this factory caches nothing, and sharing comes
    // only from the wrapper the component puts around it.
    return provideBgvInteractorMP(parentComponentProvider.get(), presenterProvider.get(), dependencyProvider.get());
  }
}
