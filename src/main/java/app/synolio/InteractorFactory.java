/*
 * Builds the SynoLioInteractor by reading the parent component, the presenter contract and the
 * shared dependency from providers. It passes them, in that order, to SynoLioModule's provide
 * method. A null from the module raises NullPointerException on both the static path and the get()
 * path. No caching happens here; SynoLioComponent wraps this factory in DoubleCheck.
 */
package app.synolio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.synolio.SynoLioInteractor;

import waitingtime.card.SynoLioContract;

import synolio.SynoLioDependency;

/**
 * A {@link Factory} implementation for {@link SynoLioInteractor} creation.
 */
@SuppressWarnings("all")
public final class InteractorFactory implements Factory<SynoLioInteractor> {
  private final Provider<SynoLioBuilder.SynoLioParentComponent> parentComponentProvider;

  private final Provider<SynoLioContract> presenterProvider;

  private final Provider<SynoLioDependency> sharedDependencyProvider;

  public InteractorFactory(Provider<SynoLioBuilder.SynoLioParentComponent> parentComponentProvider,
      Provider<SynoLioContract> presenterProvider,
      Provider<SynoLioDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static InteractorFactory create(
      Provider<SynoLioBuilder.SynoLioParentComponent> parentComponentProvider,
      Provider<SynoLioContract> presenterProvider,
      Provider<SynoLioDependency> sharedDependencyProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  /**
   * Static form for callers that already hold the three values. It adds only the non-null check.
   */
  public static SynoLioInteractor provideSynoLioInteractorMP(
      SynoLioBuilder.SynoLioParentComponent parentComponent,
      SynoLioContract presenter, SynoLioDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(SynoLioModule.provideSynoLioInteractorMP(parentComponent, presenter, sharedDependency));
  }

  @Override
  public SynoLioInteractor get() {
    // Each get() reads all three providers afresh. In SynoLioComponent, the presenter provider
    // returns the DefaultViewModel bridge that was passed to the builder.
    return provideSynoLioInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
