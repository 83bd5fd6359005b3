/*
 * Creates ParallelCytaNiaInteractor objects for injection. It resolves the parent component,
 * presenter and shared dependency from three providers and passes them to
 * ParallelCytaNiaModule.provideCytaNiaInteractorMP. get() is a thin adapter over the static method
 * of the same name, which can also be called with plain objects.
 */
package app.parallel.cytania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaInteractor;

import elrerio.FooterContract;

import parallel.cytania.ParallelCytaNiaDependency;

/**
 * Delegates to ParallelCytaNiaModule.provideCytaNiaInteractorMP. Nothing is
 * cached here, so each get() calls the module method again.
 */
public final class InteractorFactory implements Factory<ParallelCytaNiaInteractor> {
  /**
   * In DaggerParallelCytaNiaComponent all three providers are InstanceFactory wrappers, so each
   * get() here receives the same inputs.
   */
  private final Provider<ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent> parentComponentProvider;

  private final Provider<FooterContract> presenterProvider;

  private final Provider<ParallelCytaNiaDependency> sharedDependencyProvider;

  public InteractorFactory(
      Provider<ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent> parentComponentProvider,
      Provider<FooterContract> presenterProvider,
      Provider<ParallelCytaNiaDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static InteractorFactory create(
      Provider<ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent> parentComponentProvider,
      Provider<FooterContract> presenterProvider,
      Provider<ParallelCytaNiaDependency> sharedDependencyProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static ParallelCytaNiaInteractor provideCytaNiaInteractorMP(
      ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent,
      FooterContract presenter, ParallelCytaNiaDependency sharedDependency) {
    // A null from the module becomes a NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ParallelCytaNiaModule.provideCytaNiaInteractorMP(parentComponent, presenter, sharedDependency));
  }

  @Override
  public ParallelCytaNiaInteractor get() {
    // The providers are resolved left to right before the module runs; a failing provider stops
    // creation.
    return provideCytaNiaInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
