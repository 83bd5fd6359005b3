/*
 * Produces the TorvoDex interactor by resolving its three providers and passing the results to the
 * module. Each get() calls the module again, so whether interactors are shared depends on the
 * caller; TorvoDexComponent wraps this factory in DoubleCheck.
 */
package lorbelix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_connection_failure.TorvoDexInteractor;

import torvodex.TorvoDexEvents;

import payment.connectionfailure.Dependency;

/**
 * Builds the interactor through TorvoDexModule from the parent, the view acting as
 * presenter, and the dependency. Providers are resolved only in get().
 */
public final class TorvoDexInteractorFactory implements Factory<TorvoDexInteractor> {
  private final Provider<TorvoDexBuilder.ParentComponent> parentComponentProvider;

  private final Provider<TorvoDexEvents> presenterProvider;

  private final Provider<Dependency> dependencyProvider;

  public TorvoDexInteractorFactory(
      Provider<TorvoDexBuilder.ParentComponent> parentComponentProvider,
      Provider<TorvoDexEvents> presenterProvider,
      Provider<Dependency> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TorvoDexInteractor get() {
    // The argument order fixes the resolution order: parent, then presenter, then dependency.
    return provideInteractorMP(parentComponentProvider.get(), presenterProvider.get(), dependencyProvider.get());
  }

  public static TorvoDexInteractorFactory create(
      Provider<TorvoDexBuilder.ParentComponent> parentComponentProvider,
      Provider<TorvoDexEvents> presenterProvider,
      Provider<Dependency> dependencyProvider) {
    return new TorvoDexInteractorFactory(parentComponentProvider, presenterProvider, dependencyProvider);
  }

  /**
   * Static entry point that takes values already resolved, for callers holding them directly.
   */
  public static TorvoDexInteractor provideInteractorMP(
      TorvoDexBuilder.ParentComponent parentComponent,
      TorvoDexEvents presenter, Dependency dependency) {
    // A null from the module's provideInteractorMP throws NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(TorvoDexModule.provideInteractorMP(parentComponent, presenter, dependency));
  }
}
