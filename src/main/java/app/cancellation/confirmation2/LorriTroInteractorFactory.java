/*
 * Creates a LorriTroInteractor on each get() by resolving the parent component, the LorriTroView,
 * the shared dependency and the GetThrottleConfig, then calling
 * LorriTroModule.provideLorriTroInteractorMP. It caches nothing itself. In
 * LorriTroComponentBuilder it sits inside a DoubleCheck, which makes the interactor a single
 * instance per component.
 */
package app.cancellation.confirmation2;

import app.cancellation.confirmation.LorriTroView;
import app.remoteconfig.GetThrottleConfig;
import lorritro.LorriTroDependency;
import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.LorriTroInteractor;

public final class LorriTroInteractorFactory implements dagger.internal.Factory<LorriTroInteractor> {
  private final dagger.internal.Provider<LorriTroBuilder.ParentComponent> parentComponentProvider;

  /**
   * In LorriTroComponentBuilder this provider returns the upstream bridge used as the
   * LorriTroView.
   */
  private final dagger.internal.Provider<LorriTroView> presenterProvider;

  private final dagger.internal.Provider<LorriTroDependency> sharedDependencyProvider;

  /**
   * Named dependencyProvider but typed GetThrottleConfig; the component builds it from the remote
   * config repo provider.
   */
  private final dagger.internal.Provider<GetThrottleConfig> dependencyProvider;

  public LorriTroInteractorFactory(
      dagger.internal.Provider<LorriTroBuilder.ParentComponent> parentComponentProvider,
      dagger.internal.Provider<LorriTroView> presenterProvider,
      dagger.internal.Provider<LorriTroDependency> sharedDependencyProvider,
      dagger.internal.Provider<GetThrottleConfig> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static LorriTroInteractorFactory create(
      dagger.internal.Provider<LorriTroBuilder.ParentComponent> parentComponentProvider,
      dagger.internal.Provider<LorriTroView> presenterProvider,
      dagger.internal.Provider<LorriTroDependency> sharedDependencyProvider,
      dagger.internal.Provider<GetThrottleConfig> dependencyProvider) {
    return new LorriTroInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, dependencyProvider);
  }

  @Override
  public LorriTroInteractor get() {
    // All four providers are resolved on every call, left to right, so an exception from one means
    // the later ones are never called.
    return provideLorriTroInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), dependencyProvider.get());
  }

  /**
   * Arguments are matched by type, not by name: presenter is the LorriTroView and
   * dependency is the GetThrottleConfig. The module's result is checked by
   * checkNotNullFromProvides.
   */
  public static LorriTroInteractor provideLorriTroInteractorMP(LorriTroBuilder.ParentComponent parentComponent, LorriTroView presenter, LorriTroDependency sharedDependency, GetThrottleConfig dependency) {
    // Throws a NullPointerException if the module returns null, so get() never yields null.
    return dagger.internal.Preconditions.<LorriTroInteractor>checkNotNullFromProvides(LorriTroModule.provideLorriTroInteractorMP(parentComponent, presenter, sharedDependency, dependency));
  }
}
