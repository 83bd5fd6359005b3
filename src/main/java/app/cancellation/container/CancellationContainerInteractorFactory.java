/*
 * Supplies the cancellation container interactor by passing the parent component and the shared
 * dependency to the module's static provider method. get() reads both providers and calls the
 * module again on every call. The component wraps this factory in DoubleCheck so that it keeps one
 * interactor.
 */
package app.cancellation.container;

import app.cancellation.container.CancellationContainerBuilder.CancellationContainerParentComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.CancellationContainerInteractor;

import cancellation.container.CancellationContainerDependency;

public final class CancellationContainerInteractorFactory implements Factory<CancellationContainerInteractor> {
  private final Provider<CancellationContainerParentComponent> parentComponentProvider;

  private final Provider<CancellationContainerDependency> dependencyProvider;

  public CancellationContainerInteractorFactory(
      Provider<CancellationContainerParentComponent> parentComponentProvider,
      Provider<CancellationContainerDependency> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static CancellationContainerInteractorFactory create(
      Provider<CancellationContainerParentComponent> parentComponentProvider,
      Provider<CancellationContainerDependency> dependencyProvider) {
    return new CancellationContainerInteractorFactory(parentComponentProvider, dependencyProvider);
  }

  public static CancellationContainerInteractor provideCancellationContainerInteractorMP(
      CancellationContainerParentComponent parentComponent, CancellationContainerDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(CancellationContainerModule.provideCancellationContainerInteractorMP(parentComponent, dependency));
  }

  @Override
  public CancellationContainerInteractor get() {
    // Both providers are resolved on every call; nothing is cached here.
    return provideCancellationContainerInteractorMP(parentComponentProvider.get(), dependencyProvider.get());
  }
}
