/*
 * Supplies RenreNixInteractor instances by delegating to RenreNixModule.provideInteractorMP.
 * RenreNixComponent wraps this factory in DoubleCheck, so each component creates one interactor.
 */
package app.renrenix;

import app.prime.bottomsheet2.RenreNixActions;
import app.prime.refresh.PrimeStatusLabelResolver;
import app.sytania.RenreNixDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.prime.renrenix.RenreNixInteractor;

/**
 * Resolves all four providers on each get() and passes them to RenreNixModule. Caching is
 * left to the caller.
 */
@SuppressWarnings("all")
public final class RenreNixInteractorFactory implements Factory<RenreNixInteractor> {
  private final Provider<RenreNixBuilder.RenreNixParentComponent> parentComponentProvider;

  private final Provider<RenreNixActions> presenterProvider;

  private final Provider<RenreNixDependency> sharedDependencyProvider;

  /**
   * Yields PrimeStatusLabelResolver values; RenreNixComponent passes the resolver provider built
   * from the parent's handler.
   */
  private final Provider<PrimeStatusLabelResolver> drabeLorRepoProvider;

  public RenreNixInteractorFactory(
      Provider<RenreNixBuilder.RenreNixParentComponent> parentComponentProvider,
      Provider<RenreNixActions> presenterProvider,
      Provider<RenreNixDependency> sharedDependencyProvider,
      Provider<PrimeStatusLabelResolver> drabeLorRepoProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.drabeLorRepoProvider = drabeLorRepoProvider;
  }

  @Override
  public RenreNixInteractor get() {
    // Providers are resolved in the order parent, presenter, shared dependency, resolver. A
    // failure in any of them stops creation before the module runs.
    return provideInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), drabeLorRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by RenreNixComponent.initialize().
   */
  public static RenreNixInteractorFactory create(
      Provider<RenreNixBuilder.RenreNixParentComponent> parentComponentProvider,
      Provider<RenreNixActions> presenterProvider,
      Provider<RenreNixDependency> sharedDependencyProvider,
      Provider<PrimeStatusLabelResolver> drabeLorRepoProvider) {
    return new RenreNixInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, drabeLorRepoProvider);
  }

  /**
   * Can be called with plain objects and no providers. It throws NullPointerException if the
   * module returns null, so callers never receive null.
   */
  public static RenreNixInteractor provideInteractorMP(
      RenreNixBuilder.RenreNixParentComponent parentComponent, RenreNixActions presenter,
      RenreNixDependency sharedDependency, PrimeStatusLabelResolver drabeLorRepo) {
    return Preconditions.checkNotNullFromProvides(RenreNixModule.provideInteractorMP(parentComponent, presenter, sharedDependency, drabeLorRepo));
  }
}
